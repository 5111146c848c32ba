/*
 * Holds typed, non-null references to the views of the activity_import_health layout. They are set
 * once in the constructor, and there are static inflate and bind factories, but no bindable
 * variable and no setter: data reaches these views only by a caller writing to the fields
 * directly. Most views form per-measurement groups. Age has a ConstraintLayout, a
 * MaterialCardView, a title and two value text views, and gender, height and weight each add an
 * ImageView and a LinearLayout to that set. Import and manual choice cards, record texts, an
 * overlay and a save button complete the screen. The factory overloads route to inflateInternal or
 * bind with R.layout.activity_import_health, using DataBindingUtil's default component when none
 * is passed.
 */
package com.nortalia.torvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityImportHealthBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids exactly, capital letters included, so renaming an id in the
   * layout renames the field.
   */
  @NonNull
  public final TextView BasicInfoTitleId;

  @NonNull
  public final TextView BodyTitleId;

  /**
   * Inner layout of the age card. Age is the only measurement group without an image and a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout ageCardId;

  @NonNull
  public final MaterialCardView ageCardViewId;

  @NonNull
  public final TextView ageTitleTextView;

  /**
   * Each measurement keeps two value text views. Value1 and value2 are separate views, so each
   * must be updated on its own.
   */
  @NonNull
  public final TextView ageValue1TextView;

  @NonNull
  public final TextView ageValue2TextView;

  @NonNull
  public final TextView changeRecordDetailsId;

  @NonNull
  public final TextView changeRecordTitleId;

  @NonNull
  public final ConstraintLayout genderCardId;

  @NonNull
  public final MaterialCardView genderCardViewId;

  /**
   * Gender, height and weight each pair an ImageView with their title and value views.
   */
  @NonNull
  public final ImageView genderImageView;

  @NonNull
  public final TextView genderTitleTextView;

  @NonNull
  public final TextView genderValue1TextView;

  @NonNull
  public final TextView genderValue2TextView;

  /**
   * Gender, height, weight, import and manual each have a LinearLayout of their own, and ll is one
   * more that belongs to none of them.
   */
  @NonNull
  public final LinearLayout genderll;

  @NonNull
  public final TextView healthRecordDetailsId;

  @NonNull
  public final ImageView healthRecordImageId;

  @NonNull
  public final TextView healthRecordTitleId;

  @NonNull
  public final ConstraintLayout heightCardId;

  @NonNull
  public final MaterialCardView heightCardViewId;

  @NonNull
  public final ImageView heightImageView;

  @NonNull
  public final TextView heightTitleTextView;

  @NonNull
  public final TextView heightValue1TextView;

  @NonNull
  public final TextView heightValue2TextView;

  @NonNull
  public final LinearLayout heightll;

  @NonNull
  public final ImageView iconImageView;

  /**
   * The import and manual groups each consist of a ConstraintLayout, a MaterialCardView, an
   * ImageView and a LinearLayout, with no title or value texts of their own.
   */
  @NonNull
  public final ConstraintLayout importCardId;

  @NonNull
  public final MaterialCardView importCardViewId;

  @NonNull
  public final ImageView importImageView;

  @NonNull
  public final LinearLayout importll;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout manualCardId;

  @NonNull
  public final MaterialCardView manualCardViewId;

  @NonNull
  public final ImageView manualImageView;

  @NonNull
  public final LinearLayout manualll;

  /**
   * Standalone text placed outside every card group.
   */
  @NonNull
  public final TextView orTextViewId;

  /**
   * A FrameLayout typed separately from the cards. Code that shows or hides it needs no cast.
   */
  @NonNull
  public final FrameLayout overlayViewId;

  /**
   * The only Button in this layout. Any action it triggers must be attached by a caller, because
   * this class wires no listeners.
   */
  @NonNull
  public final Button saveChangesButtonId;

  /**
   * Typed as plain View, so only View methods are available unless the caller casts.
   */
  @NonNull
  public final View textView11;

  @NonNull
  public final View textView12;

  @NonNull
  public final ConstraintLayout weightCardId;

  @NonNull
  public final MaterialCardView weightCardViewId;

  @NonNull
  public final ImageView weightImageView;

  @NonNull
  public final TextView weightTitleTextView;

  @NonNull
  public final TextView weightValue1TextView;

  @NonNull
  public final TextView weightValue2TextView;

  @NonNull
  public final LinearLayout weightll;

  /**
   * The subclass passes views positionally. Many arguments share a type, so swapping two TextViews
   * still compiles but points the fields at the wrong views.
   */
  protected ActivityImportHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BasicInfoTitleId, TextView BodyTitleId, ConstraintLayout ageCardId,
      MaterialCardView ageCardViewId, TextView ageTitleTextView, TextView ageValue1TextView,
      TextView ageValue2TextView, TextView changeRecordDetailsId, TextView changeRecordTitleId,
      ConstraintLayout genderCardId, MaterialCardView genderCardViewId, ImageView genderImageView,
      TextView genderTitleTextView, TextView genderValue1TextView, TextView genderValue2TextView,
      LinearLayout genderll, TextView healthRecordDetailsId, ImageView healthRecordImageId,
      TextView healthRecordTitleId, ConstraintLayout heightCardId,
      MaterialCardView heightCardViewId, ImageView heightImageView, TextView heightTitleTextView,
      TextView heightValue1TextView, TextView heightValue2TextView, LinearLayout heightll,
      ImageView iconImageView, ConstraintLayout importCardId, MaterialCardView importCardViewId,
      ImageView importImageView, LinearLayout importll, LinearLayout ll,
      ConstraintLayout manualCardId, MaterialCardView manualCardViewId, ImageView manualImageView,
      LinearLayout manualll, TextView orTextViewId, FrameLayout overlayViewId,
      Button saveChangesButtonId, View textView11, View textView12, ConstraintLayout weightCardId,
      MaterialCardView weightCardViewId, ImageView weightImageView, TextView weightTitleTextView,
      TextView weightValue1TextView, TextView weightValue2TextView, LinearLayout weightll) {
    // _localFieldCount is handed to the base class unchanged. This class declares no observed
    // variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.BasicInfoTitleId = BasicInfoTitleId;
    this.BodyTitleId = BodyTitleId;
    this.ageCardId = ageCardId;
    this.ageCardViewId = ageCardViewId;
    this.ageTitleTextView = ageTitleTextView;
    this.ageValue1TextView = ageValue1TextView;
    this.ageValue2TextView = ageValue2TextView;
    this.changeRecordDetailsId = changeRecordDetailsId;
    this.changeRecordTitleId = changeRecordTitleId;
    this.genderCardId = genderCardId;
    this.genderCardViewId = genderCardViewId;
    this.genderImageView = genderImageView;
    this.genderTitleTextView = genderTitleTextView;
    this.genderValue1TextView = genderValue1TextView;
    this.genderValue2TextView = genderValue2TextView;
    this.genderll = genderll;
    this.healthRecordDetailsId = healthRecordDetailsId;
    this.healthRecordImageId = healthRecordImageId;
    this.healthRecordTitleId = healthRecordTitleId;
    this.heightCardId = heightCardId;
    this.heightCardViewId = heightCardViewId;
    this.heightImageView = heightImageView;
    this.heightTitleTextView = heightTitleTextView;
    this.heightValue1TextView = heightValue1TextView;
    this.heightValue2TextView = heightValue2TextView;
    this.heightll = heightll;
    this.iconImageView = iconImageView;
    this.importCardId = importCardId;
    this.importCardViewId = importCardViewId;
    this.importImageView = importImageView;
    this.importll = importll;
    this.ll = ll;
    this.manualCardId = manualCardId;
    this.manualCardViewId = manualCardViewId;
    this.manualImageView = manualImageView;
    this.manualll = manualll;
    this.orTextViewId = orTextViewId;
    this.overlayViewId = overlayViewId;
    this.saveChangesButtonId = saveChangesButtonId;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.weightCardId = weightCardId;
    this.weightCardViewId = weightCardViewId;
    this.weightImageView = weightImageView;
    this.weightTitleTextView = weightTitleTextView;
    this.weightValue1TextView = weightValue1TextView;
    this.weightValue2TextView = weightValue2TextView;
    this.weightll = weightll;
  }

  @NonNull
  public static ActivityImportHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImportHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated tree to be added to it.
    return ViewDataBinding.<ActivityImportHealthBinding>inflateInternal(inflater, R.layout.activity_import_health, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImportHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityImportHealthBinding>inflateInternal(inflater, R.layout.activity_import_health, null, false, component);
  }

  public static ActivityImportHealthBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_import_health layout. The cast
    // assumes the lookup by that layout id returns this binding type.
    return (ActivityImportHealthBinding)bind(component, view, R.layout.activity_import_health);
  }
}
