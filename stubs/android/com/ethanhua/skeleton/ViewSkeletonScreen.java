/*
 * Stand-in for ethanhua's skeleton library (see Skeleton.java): a placeholder layout takes a view's place in its parent
 * until hide() puts the view back.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View view;
    private final View placeholder;

    private ViewSkeletonScreen(Builder builder) {
        view = builder.view;
        ViewGroup parent = (ViewGroup) view.getParent();
        placeholder = LayoutInflater.from(view.getContext()).inflate(builder.layout, parent, false);
        // The colour becomes the placeholder's background here, whereas the library uses it as the
        // shimmer's colour.
        if (builder.color != 0) placeholder.setBackgroundColor(ContextCompat.getColor(view.getContext(), builder.color));
    }

    @Override
    public void show() {
        swap(view, placeholder);
    }

    @Override
    public void hide() {
        swap(placeholder, view);
    }

    private static void swap(View from, View to) {
        ViewGroup parent = (ViewGroup) from.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(from);
        parent.removeViewAt(index);
        parent.addView(to, index, from.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int layout, color;

        public Builder(View view) {
            this.view = view;
        }

        /** No shimmer is drawn. */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder color(int colorRes) {
            this.color = colorRes;
            return this;
        }

        public Builder load(int layoutRes) {
            this.layout = layoutRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
