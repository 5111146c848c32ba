/*
 * Shows health tips in a horizontal list that snaps to an item. When the view is inflated,
 * createChildView builds the presenter, whose constructor starts the request, and wires an adapter
 * to the recycler. The presenter later calls successResponse with the reply wrapped as JSON. This
 * class then turns that JSON into a model through the presenter, hands the list to the adapter and
 * shows the header.
 */
package com.nortalia.torvotec.fragment.healthTip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.adapter.HealthTipRecyclerAdapter;
import com.nortalia.torvotec.databinding.HealthTipFragmentBinding;
import com.torvotec.core.utils.viewutils.CenterLayoutManager;
import com.nortalia.torvotec.model.healthtip.HealthTipModel;

public class HealthTipsFragment extends Fragment implements HealthTipsView {

    private static final String TAG = HealthTipsFragment.class.getSimpleName();

    private HealthTipFragmentBinding mBinding;
    private HealthTipsFragmentPresenterImpl mHealthTipsFragmentPresenterImpl;
    private HealthTipModel mHealthTipModel;
    private HealthTipRecyclerAdapter mHealthTipRecyclerAdapter;

    public HealthTipsFragment() {
    }

    /**
     * Must run after onCreateView sets mBinding, since every step reads the binding. Building the
     * presenter is what sends the request, so each recreation of the view sends a new one.
     */
    protected void createChildView() {
        CenterLayoutManager centerLayoutManagerV =
                new CenterLayoutManager(mBinding.getRoot().getContext(),
                        LinearLayoutManager.HORIZONTAL, false);
        mHealthTipsFragmentPresenterImpl = new HealthTipsFragmentPresenterImpl(this);
        mHealthTipRecyclerAdapter = new HealthTipRecyclerAdapter();
        mBinding.socialRecyclerViewId.setLayoutManager(centerLayoutManagerV);
        mBinding.socialRecyclerViewId.setAdapter(mHealthTipRecyclerAdapter);

        // LinearSnapHelper stops a fling with the nearest item centred, instead of between items.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(mBinding.socialRecyclerViewId);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.health_tip_fragment, container, false);
        createChildView();
        return mBinding.getRoot();
    }

    @Override
    public void successResponse(String successString, String tag) {
        // successResponse gets the object the presenter built around the raw array, with the list
        // under the healthTip key, which Gson maps into the model before the list goes to the
        // adapter.
        mBinding.llHeader.setVisibility(View.VISIBLE);
        mHealthTipModel = mHealthTipsFragmentPresenterImpl.jsonToModel(successString);
        mHealthTipRecyclerAdapter.addDataToAdapter(mHealthTipModel.getHealthTip());
    }

    @Override
    public void failedResponse(int code, String errorMessage, String tag) {

    }
}
