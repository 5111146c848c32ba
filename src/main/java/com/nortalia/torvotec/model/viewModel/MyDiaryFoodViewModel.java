/*
 * Turns one meal time's eaten meals into row text and an icon. The constructor joins the food
 * names with commas, sums their calories into a string ending in the current energy unit, and
 * picks a drawable from the time session. A static binding adapter loads that drawable into an
 * ImageView for the breakfastIcon attribute.
 */
package com.nortalia.torvotec.model.viewModel;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.util.CalorieUtil;
import com.nortalia.torvotec.util.UnitSystem;
import com.torvotec.core.models.EatenMeal;

import java.util.List;

public class MyDiaryFoodViewModel {


    private String eatenFood;
    private String calorie;
    /**
     * Only a starting value; the constructor always replaces it through setImage.
     */
    private int image = R.drawable.dinner;
    private String timeSession;

    /**
     * Compares in order against the first three CalorieUtil.timeBreak entries, giving breakfast,
     * lunch and snacks; every other value gets dinner. timeSession must not be null, because
     * equals is called on it.
     */
    public void setImage(String timeSession) {
        if (timeSession.equals(CalorieUtil.timeBreak[0])) {
            image = R.drawable.breakfast;

        } else if (timeSession.equals(CalorieUtil.timeBreak[1])) {
            image = R.drawable.lunch;
        } else if (timeSession.equals(CalorieUtil.timeBreak[2])) {
            image = R.drawable.snacks;
        } else image = R.drawable.dinner;
    }

    public MyDiaryFoodViewModel(final List<EatenMeal> eatenMealEntityList, String timeSession) {

        setTimeSession(timeSession);

        setImage(timeSession);


        // Null and empty lists both give the no-food text and a total written as "0", with no
        // decimal part.
        if (eatenMealEntityList == null || eatenMealEntityList.isEmpty()) {
            setEatenFood(GlobalAppData.getInstance().getString(R.string.android_main_no_food_entered));

            setCalorie("0" + " " + UnitSystem.INSTANCE.getEnergyUnit());

        } else {


            double totalCalorie = 0.0;
            StringBuilder mealName = null;

            for (EatenMeal meal : eatenMealEntityList) {

                // Starting the builder with the first name avoids a leading separator, so Oats
                // then Milk gives "Oats, Milk".
                if (mealName == null)
                    mealName = new StringBuilder(meal.getFoodName());
                else {
                    mealName.append(", ");
                    mealName.append(meal.getFoodName());
                }
                totalCalorie += meal.getCalorie();

            }
            setEatenFood(mealName.toString());
            // The double total keeps its decimal, so meals of 120 and 130 give "250.0", then a
            // space and the unit.
            setCalorie(totalCalorie + " " + UnitSystem.INSTANCE.getEnergyUnit());
        }

    }


    @BindingAdapter("breakfastIcon")
    public static void loadImage(ImageView imageView, int iconName) {
        // Skips 0 and leaves the view unchanged.
        if (iconName == 0)
            return;
        ImageLoader.INSTANCE.loadImage(imageView, iconName);

    }

    public String getCalorie() {
        return calorie;
    }

    public String getEatenFood() {
        return eatenFood;
    }

    public int getImage() {
        return image;
    }

    public String getTimeSession() {
        return timeSession;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public void setEatenFood(String eatenFood) {
        this.eatenFood = eatenFood;
    }

    public void setTimeSession(String timeSession) {
        this.timeSession = timeSession;
    }


}
