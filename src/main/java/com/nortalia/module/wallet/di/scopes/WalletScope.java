package com.nortalia.module.wallet.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance for the life of the wallet component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface WalletScope {
}
