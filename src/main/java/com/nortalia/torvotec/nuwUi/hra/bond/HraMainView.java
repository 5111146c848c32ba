/*
 * Callbacks a presenter uses to pass health tips, a health score and a disclaimer prompt to a
 * screen.
 */
package com.nortalia.torvotec.nuwUi.hra.bond;

import com.nortalia.torvotec.model.hra.HealthScore;
import com.nortalia.torvotec.model.hraTips.HraTipList;

public interface HraMainView {
    void setHealthTipModel(HraTipList hraTipList);

    void setHealthScore(HealthScore healthScore);

    void showDisclaimer();
}
