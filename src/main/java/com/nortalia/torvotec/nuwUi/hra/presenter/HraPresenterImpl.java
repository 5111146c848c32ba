/*
 * Feeds the health assessment screen through HraMainView. initDisclaimer shows a disclaimer until
 * disclaimerAccepted stores 1 under HEALTH_SCORE. initHealthScore wraps the wellness score and
 * health status from GlobalAppData in a HealthScore. makeHraTipApiCall queues a tips request whose
 * successful JSON body is parsed into an HraTipList and handed to the view.
 */
package com.nortalia.torvotec.nuwUi.hra.presenter;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.model.hra.HealthScore;
import com.nortalia.torvotec.model.hra.Result;
import com.nortalia.torvotec.model.hraTips.HraTipList;
import com.nortalia.torvotec.module.base.BasePresenterImpl;
import com.nortalia.torvotec.nuwUi.hra.bond.HraMainView;
import com.nortalia.torvotec.pref.PrefManager;
import com.google.gson.Gson;

public class HraPresenterImpl extends BasePresenterImpl implements ApiContract.ApiListener {

    /**
     * Tag passed with the call and returned as the method argument of the callbacks;
     * apiCallSuccess does not check it, so any success through this listener is parsed as tips.
     */
    private static final String HRA_TIPS = "HRA_TIPS";

    private final HraMainView mHraMainView;
    /**
     * Failures reach no view method, so the screen keeps whatever tips it already shows.
     */
    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String method) {

    }

    @Override
    public void apiCallSuccess(String successResponse, String method) {
        Gson gson=new Gson();
        HraTipList data=gson.fromJson(successResponse,HraTipList.class);
        mHraMainView.setHealthTipModel(data);

    }

    public HraPresenterImpl(HraMainView mHraMainView){
        this.mHraMainView=mHraMainView;
    }

    public void disclaimerAccepted(){
        PrefManager.getInstance().setPrefInt("HEALTH_SCORE",1);
    }

    public void makeHraTipApiCall(){
        enqueueCall(restApiService.getHraTips(),HRA_TIPS,this);
    }

    public void initDisclaimer(){
        int prefScore=PrefManager.getInstance().getPrefInt("HEALTH_SCORE",0);
        // The key reads as 0 until disclaimerAccepted runs, so a fresh install, or storage wiped
        // by PrefManager.clearAppData, shows the disclaimer again.
        if(prefScore==0){
            mHraMainView.showDisclaimer();
        }
    }

    public void initHealthScore(){
        // Only the fitness percentage and health status are filled; the view receives every other
        // Result field at its default.
        Result result=new Result();
        result.setFitnessPercentage(GlobalAppData.getInstance().wellnessScore);
        result.setHealthStatus(GlobalAppData.getInstance().healthStatus);
        HealthScore healthScore=new HealthScore();
        healthScore.setResult(result);
        mHraMainView.setHealthScore(healthScore);
    }
}
