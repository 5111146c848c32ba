/*
 * Chooses which week's breakdown from a Data object to show, and pushes its rows to the view.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails.LeaderBoardFragments;

import com.nortalia.torvotec.model.leaderboard.detail.Data;

class LeaderBoardWeeklyPresenter {
    private final LeaderBoardWeeklyInterface viewInerface;

    /** Public Constructor. **/
    public LeaderBoardWeeklyPresenter(LeaderBoardWeeklyInterface viewInerface) {
        this.viewInerface = viewInerface;
    }

    public void setData(Data data, int weekNumber) {
        if(data != null && data.getWeeklyBreakdown() != null && !data.getWeeklyBreakdown().isEmpty()){
            // Only the first week's breakdown is checked for content; if it is null or empty,
            // nothing is shown, even for a requested week that has rows.
            if(data.getWeeklyBreakdown().get(0).getBreakdown() != null && !data.getWeeklyBreakdown().get(0).getBreakdown().isEmpty()){
                if(weekNumber != -1){
                    // The loop does not stop at the first match, so the last matching week wins,
                    // and no match leaves the view unchanged; for example, weekNumber 3 with weeks
                    // 1, 2 and 3 shows the third entry.
                    for(int i = 0; i < data.getWeeklyBreakdown().size(); i++){
                        if(data.getWeeklyBreakdown().get(i).getWeekNumber() == weekNumber)
                            viewInerface.updateList(data.getWeeklyBreakdown().get(i).getBreakdown());
                    }
                }else {
                    // With no week requested (-1), the first entry is shown.
                    viewInerface.updateList(data.getWeeklyBreakdown().get(0).getBreakdown());
                }
            }
        }
    }
}
