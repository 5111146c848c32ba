/*
 * Sets TrackerManager's application field from a Provider, so TrackerManager can receive the
 * Application without building it. Each injectMembers call asks the provider once and writes the
 * result into the package-visible field.
 */
package com.nortalia.torvotec.analytics;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TrackerManager_MembersInjector implements MembersInjector<TrackerManager> {
  private final Provider<Application> applicationProvider;

  public TrackerManager_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TrackerManager> create(
      Provider<Application> applicationProvider) {
    return new TrackerManager_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(TrackerManager instance) {
    // A fresh provider.get() is made on each call, so the provider's scope decides whether
    // instances share one Application.
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.nortalia.torvotec.analytics.TrackerManager.application")
  public static void injectApplication(TrackerManager instance, Application application) {
    // Plain field write, with no null check, on the package-visible application field.
    instance.application = application;
  }
}
