/*
 * Alert button callbacks where each click also carries an accompanying object.
 */
package com.nortalia.torvotec.customViews.customInterface;

public interface CustomAlertWithReturnClickListener {
  public  void onPositiveButtonClick(Object obj);
  public void onNegativeButtonClick(Object obj);
}
