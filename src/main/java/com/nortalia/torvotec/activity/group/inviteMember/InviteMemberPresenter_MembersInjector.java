/*
 * Dagger member injector that fills InviteMemberPresenter's gson and restApiService fields. Each
 * injectMembers call pulls one fresh value from each Provider and writes it straight into the
 * field. It works because those fields are protected and this class is in the same package.
 */
package com.nortalia.torvotec.activity.group.inviteMember;

import com.nortalia.torvotec.networking.httputil.RestApiService;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InviteMemberPresenter_MembersInjector implements MembersInjector<InviteMemberPresenter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<RestApiService> restApiServiceProvider;

  public InviteMemberPresenter_MembersInjector(Provider<Gson> gsonProvider,
      Provider<RestApiService> restApiServiceProvider) {
    this.gsonProvider = gsonProvider;
    this.restApiServiceProvider = restApiServiceProvider;
  }

  /**
   * Factory used by the generated component. It only captures the two providers; nothing is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<InviteMemberPresenter> create(Provider<Gson> gsonProvider,
      Provider<RestApiService> restApiServiceProvider) {
    return new InviteMemberPresenter_MembersInjector(gsonProvider, restApiServiceProvider);
  }

  @Override
  public void injectMembers(InviteMemberPresenter instance) {
    // Gson is injected before RestApiService. Each get() may return a new or a shared instance,
    // depending on the provider's scope.
    injectMGson(instance, gsonProvider.get());
    injectMRestApiService(instance, restApiServiceProvider.get());
  }

  /**
   * The signature string names mGson, but the assignment targets the field gson.
   */
  @InjectedFieldSignature("com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter.mGson")
  public static void injectMGson(InviteMemberPresenter instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.nortalia.torvotec.activity.group.inviteMember.InviteMemberPresenter.mRestApiService")
  public static void injectMRestApiService(InviteMemberPresenter instance,
      RestApiService mRestApiService) {
    instance.restApiService = mRestApiService;
  }
}
