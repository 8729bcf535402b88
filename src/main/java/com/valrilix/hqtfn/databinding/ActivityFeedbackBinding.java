/*
 * Holds the feedback layout's two text inputs, its submit image and its picture list, each found
 * once by id. inflate builds the layout and hands it to bind, which seeks each id under the root
 * in order and throws naming the first one absent, so any binding it returns has every view.
 */
package com.valrilix.hqtfn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valrilix.hqtfn.R;

/**
 * Holds the views of R.layout.activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as ImageFilterView, so the view under this id must be one or extend it, or bind fails at
   * the assignment.
   */
  @NonNull
  public final ImageFilterView ivSubmitOperation;

  @NonNull
  public final RecyclerView rvPicture;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContact, @NonNull EditText etContent, @NonNull ImageFilterView ivSubmitOperation, @NonNull RecyclerView rvPicture) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivSubmitOperation = ivSubmitOperation;
    this.rvPicture = rvPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView attaches the same root that bind
    // receives; passing attachToParent as true needs a parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id is the lookup that failed; for example, it is R.id.ivSubmitOperation if
    // the first two views were found.
    missingId: {
      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivSubmitOperation;
      ImageFilterView ivSubmitOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitOperation == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContact, etContent, ivSubmitOperation, rvPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
