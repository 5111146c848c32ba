/*
 * Loads one day's food diary and exposes its totals as bindable strings for the layout. Setting a
 * date starts a repository read: totals from the food history fill the macro fields, and four meal
 * rows are built, one per entry of CalorieUtil.timeBreak. When there is no history or its calories
 * are zero, it also requests diary data through GetDiaryData. Replies arrive through
 * setResponseToModel or apiCallSuccess, are saved to the database, and the list is rebuilt. Each
 * finished load goes to the interface with VISIBLE when the date equals the app's current date
 * string and GONE otherwise.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.nortalia.module.base.networking.di.base.ApiContract;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.BR;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.database.SaveFoodDataToDB;
import com.nortalia.torvotec.model.calorie.record.FoodHistory;
import com.nortalia.torvotec.model.viewModel.MyDiaryFoodViewModel;
import com.nortalia.torvotec.showcase.GetDiaryData;
import com.nortalia.torvotec.util.CalorieUtil;
import com.nortalia.torvotec.util.UnitSystem;
import com.torvotec.core.database.GlobalRepo;
import com.torvotec.core.database.repositories.MealRepository;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class MyDiaryNutritionPresenter extends BaseObservable implements ApiContract.ApiListener,
        GetDiaryData.GetDiaryDataView{

    private final Context mContext;
    /**
     * This is the shared GlobalRepo singleton, and both load paths read meals through it.
     */
    private final GlobalRepo globalRepo = GlobalRepo.Companion.getInstance();
    private String greenScore;                      //Green Score
    private String carbs;                           //CHO
    private String fats;                            //Fat
    private String protein;                          //Pro
    private String totalCalorie;                   //Calorie
    private String water;                  //Water
    private final CalorieUtil mCalorieUtil = new CalorieUtil();

    public String getmDate() {
        return mDate;
    }

    /**
     * Every call reloads the food data, even when the same date is set again.
     */
    public void setmDate(String mDate) {
        this.mDate = mDate;
        getFoodDataByDate();
    }

    private String mDate;

    private final MyDiaryNutritionInterface nutritionInterface;


    public MyDiaryNutritionPresenter(Context mContext, MyDiaryNutritionInterface diaryFragment) {
        this.mContext = mContext;
        this.nutritionInterface = diaryFragment;
    }

    private void getFoodDataByDate(){
        // The block receives a MealRepository, and the list it returns is passed to the result
        // callback below.
        globalRepo.mealRepository(repo->{
            FoodHistory history      = mCalorieUtil.getFoodHistory(mDate, globalRepo.mealRepository());
            // Both a missing history and a zero-calorie one trigger a remote fetch. The local list
            // is still built and returned right away, and the fetched data reloads the list later
            // through onApiResponse.
            if (history == null || history.getTotalCalorie() == 0){
                GetDiaryData getDiaryData = new GetDiaryData(this);
                getDiaryData.getDiaryDataByMultipleDate(mDate, GetDiaryData.FILTER_DIET, 0);
            }
            return getFoodList(history,repo);
        }).result(mData -> {
                // mDate is dereferenced here, so it must be non-null by the time a load completes.
                if(this.mDate.equals(GlobalAppData.getInstance().getStrDate())){
                    nutritionInterface.updateFoodList(mData,View.VISIBLE);
                }else {
                    nutritionInterface.updateFoodList(mData,View.GONE);
                }
                return Unit.INSTANCE;
            }
        );
    }

    @NotNull
    private List<MyDiaryFoodViewModel> getFoodList(FoodHistory foodHistory,MealRepository repo) {
        // Without a history the bound totals are not reset, so they keep the values from the
        // earlier load.
        if (foodHistory != null) {
            setCarbs(foodHistory.getTotalCrabs());
            setProtein(foodHistory.getTotalProtein());
            setFats(foodHistory.getTotalFat());
            setTotalCalorie(foodHistory.getTotalCalorie());
            // The green score is turned into a string by concatenation, so 7.5 becomes "7.5".
            setGreenScore("" + foodHistory.getTotalGreenScore());
        }
        List<MyDiaryFoodViewModel> foodList = new ArrayList<>();
        // Exactly four rows are built, from indexes 0 to 3 of timeBreak. Each row pairs that meal
        // break's history for mDate with the break itself.
        for (int i = 0; i < 4; i++) {
            foodList.add(new MyDiaryFoodViewModel(repo.getMealHistoryByDateMealBreak(mDate,CalorieUtil.timeBreak[i]), CalorieUtil.timeBreak[i]));
        }
        return foodList;
    }

    private void onApiResponse(String result) {
        globalRepo.mealRepository(repo->{
            // A null result skips the save, and the list is rebuilt from what is already stored.
            if (result != null) { // if result is not null then save it to database.

                SaveFoodDataToDB foodDataToDB = new SaveFoodDataToDB(mContext);
                foodDataToDB.setCheckRecord(result,repo);
            }
            // The history is read again after the save, so the totals include the newly stored
            // records.
            FoodHistory foodHistory = mCalorieUtil.getFoodHistory(mDate, repo);
            return getFoodList(foodHistory,repo);
        }).result(mData -> {
                    if(this.mDate.equals(GlobalAppData.getInstance().getStrDate())){
                        nutritionInterface.updateFoodList(mData,View.VISIBLE);
                    }else {
                        nutritionInterface.updateFoodList(mData,View.GONE);
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    @Bindable
    public String getGreenScore() {
        return greenScore;
    }

    @Bindable
    public String getCarbs() {
        return carbs;
    }

    @Bindable
    public String getFats() {
        return fats;
    }

    @Bindable
    public String getProtein() {
        return protein;
    }

    @Bindable
    public String getTotalCalorie() {
        return totalCalorie;
    }

    @Bindable
    public String getWater() {
        return water;
    }

    public void setGreenScore(String greenScore) {
        this.greenScore = greenScore;
        notifyPropertyChanged(BR.greenScore);
    }

    public void setCarbs(double carbs) {
        // Java's double-to-string rule is used, so 12 grams shows as "12.0" followed by a space
        // and the localized gram string.
        this.carbs =  carbs + " " + GlobalAppData.getInstance().getString(R.string.android_main_gm);
        notifyPropertyChanged(BR.carbs);
    }

    public void setFats(double fats) {
        this.fats =  fats + " " + GlobalAppData.getInstance().getString(R.string.android_main_gm);
        notifyPropertyChanged(BR.fats);
    }

    public void setProtein(double protein) {
        this.protein = protein + " " +  GlobalAppData.getInstance().getString(R.string.android_main_gm);
        notifyPropertyChanged(BR.protein);

    }

    public void setTotalCalorie(double calorie) {
        // The calorie value and the current energy unit fill the placeholders of a localized
        // format string.
        this.totalCalorie =  GlobalAppData.getInstance().getString(
                R.string.android_main_consumed_x_unit,calorie, UnitSystem.INSTANCE.getEnergyUnit());
        notifyPropertyChanged(BR.totalCalorie);

    }

    public void setWater(int waterInline) {
        // Litres are whole numbers here, so 2 becomes "2" followed by a space and the localized
        // litre string.
        this.water = waterInline + " " + GlobalAppData.getInstance().getString(R.string.android_main_litre);
        notifyPropertyChanged(BR.water);
    }

    @Override
    public void setResponseToModel(String response) {
        onApiResponse(response);
    }

    @Override
    public void apiCallSuccess(String result, String requestName) {
        onApiResponse(result);
    }

    @Override
    public void apiCallFailed(ErrorResponse errorResponse, String requestName) {

    }

    @Override
    public void errorResponse(ErrorResponse errorResponse) {

    }



}
