/*
 * Stand-in for ethanhua's skeleton library (see Skeleton.java): a placeholder that can be shown and hidden.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
