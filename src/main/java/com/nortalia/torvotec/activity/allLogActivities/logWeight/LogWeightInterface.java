/*
 * Callbacks LogWeightPresenter uses to drive the weight screen's progress, messages and result.
 */
package com.nortalia.torvotec.activity.allLogActivities.logWeight;

public interface LogWeightInterface {

    void setProgressVisible(boolean isTrue);

    void initializeEditView();

    void popUToast(String message);

    void finishActivity(boolean isSuccess);
}
