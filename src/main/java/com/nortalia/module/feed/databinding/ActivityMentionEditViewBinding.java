/*
 * Exposes the mention-editing screen binding: buttons, two cards, close icons, a Spyglass
 * MentionsEditText, a suggestion RecyclerView with its container, a progress bar, a text view and
 * a nested error-panel binding. The generated subclass supplies them from mapped views through the
 * protected constructor. The static overloads that take no component pass DataBindingUtil's
 * default component to the deprecated ones, which inflate or bind activity_mention_edit_view.
 */
package com.nortalia.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.module.feed.R;

/**
 * The caption editor with @mention suggestions, its progress and its error.
 */
public abstract class ActivityMentionEditViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CardView cardEditView;

  /**
   * In the concrete binding, the nested error panel is included inside this card rather than at
   * the root.
   */
  @NonNull
  public final CardView cardError;

  @NonNull
  public final ConstraintLayout clSuggestion;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseError;

  /**
   * A nested binding, not a view; its views are reached through its own fields, and the concrete
   * binding uses it without null checks.
   */
  @NonNull
  public final BaseErrorLayoutBinding includedErrorLayout;

  /**
   * A MentionsEditText from the Spyglass library; mention handling comes from that class, not from
   * this binding.
   */
  @NonNull
  public final MentionsEditText messageCitation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final TextView tvText;

  /**
   * Eleven views and one nested binding are stored unchanged in this parameter order, so the
   * subclass must pass each in the matching position.
   */
  protected ActivityMentionEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit,
      CardView cardEditView,
      CardView cardError,
      ConstraintLayout clSuggestion,
      ImageView imgClose,
      ImageView imgCloseError,
      BaseErrorLayoutBinding includedErrorLayout,
      MentionsEditText messageCitation,
      ProgressBar progressBar,
      RecyclerView rvSuggestion,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardEditView = cardEditView;
    this.cardError = cardError;
    this.clSuggestion = clSuggestion;
    this.imgClose = imgClose;
    this.imgCloseError = imgCloseError;
    this.includedErrorLayout = includedErrorLayout;
    this.messageCitation = messageCitation;
    this.progressBar = progressBar;
    this.rvSuggestion = rvSuggestion;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityMentionEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMentionEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMentionEditViewBinding>inflateInternal(inflater, R.layout.activity_mention_edit_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMentionEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMentionEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root itself.
    return ViewDataBinding.<ActivityMentionEditViewBinding>inflateInternal(inflater, R.layout.activity_mention_edit_view, null, false, component);
  }

  public static ActivityMentionEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMentionEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowed from the ViewDataBinding that the base bind returns.
    return (ActivityMentionEditViewBinding)bind(component, view, R.layout.activity_mention_edit_view);
  }
}
