/* Stand-in for MPAndroidChart (see formatter/ValueFormatter): a line through its entries. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
