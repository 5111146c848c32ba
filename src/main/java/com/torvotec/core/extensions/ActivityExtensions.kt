/*
 * Extension helpers for activities, contexts, bundles and intents, plus a bridge from
 * callback-style API listeners into suspended coroutines. The bridge resumes a Continuation either
 * with a Gson-parsed result or with an ErrorThrowable that carries the server's error fields.
 */
package com.torvotec.core.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nortalia.module.base.networking.di.base.ApiContract
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.google.gson.Gson
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Walks down the ContextWrapper chain via baseContext until it finds an Activity; a context that
 * is neither returns null.
 */
fun Context.findActivity(): Activity? = when (this) {
  is Activity -> this
  is ContextWrapper -> baseContext.findActivity()
  else -> null
}

/**
 * Copies the three error fields into a new ErrorResponse, the reverse of the mapping in
 * apiCallFailed below.
 */
fun ErrorThrowable.toErrorResponse() = ErrorResponse().also {
  it.responseCode = this.responseCode
  it.errorMessage = this.errorMessage
  it.errorEnumType = this.errorEnumType
}

/**
 * From API 33 the type-checked getter is used; older versions cast with as?, so a value of another
 * type gives null instead of throwing.
 */
inline fun <reified T: Serializable> Bundle.serializable(key: String): T? = when {
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
  else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

inline fun <reified T: Serializable> Intent.serializable(key: String): T? = when {
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
  else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

/**
 * A Continuation may be resumed only once, so each listener serves a single call; with doContinue
 * false every callback is ignored and the continuation is never resumed.
 */
inline fun <reified T: Any>  ViewModel.attachApiListener(
  continuation: Continuation<T>,
  doContinue: Boolean = true,
  throwable: ErrorThrowable = ErrorThrowable()
) =
  object : ApiContract.ApiListener {
    override fun apiCallFailed(errorResponse: ErrorResponse?, extra: String?) {
      if(doContinue){
        // A null errorResponse keeps the throwable's defaults: code 400, the generic message and
        // OTHER.
        errorResponse?.apply {
          throwable.responseCode = errorResponse.responseCode
          throwable.errorMessage = errorResponse.errorMessage
          throwable.errorEnumType = errorResponse.errorEnumType
        }
        continuation.resumeWithException(throwable)
      }
    }

    override fun apiCallSuccess(responseJsonString: String?, extra: String?) {
      try {
        if (doContinue)
          // Gson parses into the reified class; a parse exception resumes with the unchanged
          // throwable instead.
          continuation.resume(Gson().fromJson(responseJsonString, T::class.java))
      } catch (_: Exception) {
        if (doContinue) continuation.resumeWithException(throwable)
      }
    }
  }


inline fun <reified T : ViewDataBinding> AppCompatActivity.bind(layoutRes: Int): T =
  DataBindingUtil.setContentView<T>(this, layoutRes)

fun <T> AppCompatActivity.observe(liveData: LiveData<T>, block: (AppCompatActivity, T) -> Unit) = apply { liveData.observe(this, { block(this, it) }) }

/**
 * registerForActivityResult must run before the activity reaches STARTED, so call this during
 * setup.
 */
fun AppCompatActivity.resultContract(result: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> = registerForActivityResult(
  ActivityResultContracts.StartActivityForResult(),
  object : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
      result(activityResult)
    }
  })

inline fun <reified T : ViewModel> AppCompatActivity.viewModel(): T =
  ViewModelProvider(this).get(T::class.java)
