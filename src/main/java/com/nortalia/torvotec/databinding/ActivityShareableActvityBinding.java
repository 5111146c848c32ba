/*
 * Holds typed, final references to the views of the activity_shareable_actvity layout and offers
 * static factories that either inflate that layout or attach to a view tree already built from it.
 * The overloads without a component argument fill in DataBindingUtil's default component and pass
 * it on to the deprecated overloads. Those overloads hand the layout resource to
 * ViewDataBinding.inflateInternal or bind. Because every field is final and is set only by the
 * protected constructor, a subclass must supply all fourteen views when it is constructed.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.nortalia.torvotec.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract base for the shareable screen, whose fields mix classic views, Compose hosts
 * (ComposeView) and a spyglass MentionsEditText, so a single layout can host both UI styles.
 */
public abstract class ActivityShareableActvityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView addHashTagsSection;

  @NonNull
  public final ComposeView addImagesSection;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnShareExternal;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView clSuggestion;

  @NonNull
  public final ComposeView composeCard;

  @NonNull
  public final ComposeView headerSection;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ComposeView toolbar;

  /**
   * Spyglass mention-aware text field, the only editable input among these fields.
   */
  @NonNull
  public final MentionsEditText tvMention;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Takes the views in this parameter order, which is alphabetical by field name and not the order
   * the views appear in the layout, so a subclass must match this order when it passes views.
   */
  protected ActivityShareableActvityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView addHashTagsSection, ComposeView addImagesSection, MaterialButton btnShare,
      MaterialButton btnShareExternal, MaterialCardView cardView, CardView cardView1,
      CardView clSuggestion, ComposeView composeCard, ComposeView headerSection,
      RecyclerView rvSuggestion, NestedScrollView scrollView, ComposeView toolbar,
      MentionsEditText tvMention, TextView tvMessageTitle) {
    // The local field count is passed straight to ViewDataBinding, which sizes its observer
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addHashTagsSection = addHashTagsSection;
    this.addImagesSection = addImagesSection;
    this.btnShare = btnShare;
    this.btnShareExternal = btnShareExternal;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.clSuggestion = clSuggestion;
    this.composeCard = composeCard;
    this.headerSection = headerSection;
    this.rvSuggestion = rvSuggestion;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvMention = tvMention;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  public static ActivityShareableActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so code that never installs a DataBindingComponent gets the same
    // result as passing null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareableActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added to the root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareableActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout resource is fixed, so the result is always a
    // binding for activity_shareable_actvity.
    return ViewDataBinding.<ActivityShareableActvityBinding>inflateInternal(inflater, R.layout.activity_shareable_actvity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareableActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no parent layout params and
    // stays detached.
    return ViewDataBinding.<ActivityShareableActvityBinding>inflateInternal(inflater, R.layout.activity_shareable_actvity, null, false, component);
  }

  public static ActivityShareableActvityBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated rather than creating new views, which suits cases
    // where the layout was set some other way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareableActvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, so the cast narrows it to this class
    // for the caller.
    return (ActivityShareableActvityBinding)bind(component, view, R.layout.activity_shareable_actvity);
  }
}
