package com.nortalia.module.auth.di.module;

import com.nortalia.module.auth.di.scopes.InteractorScope;

import dagger.Provides;

/**
 * Module for injecting interactor specific objects.
 */
@dagger.Module
public class InteractorModule {

	/**
	 * Holds whatever object the caller passed, including null. Nothing checks its type.
	 */
	private Object mInteractor;

	/**
	 * Constructor for setting the interactor this module provides.
	 */
	public InteractorModule(Object interactor) {
		mInteractor = interactor;
	}

	/**
	 * Provides the interactor passed to the constructor, scoped to {@link InteractorScope}.
	 *
	 * @return The interactor.
	 */
	@InteractorScope
	@Provides
	Object provideInteractor() {
		// Returns the same stored reference on every call. The provided type is plain Object.
		return mInteractor;
	}
}
