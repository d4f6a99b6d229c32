// Stand-in for the JDAddressSelector library (not served by the registry), written from the app's calls.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks province, city, county and street in turn: a row of tabs (the picks so far, tap one to pick
 * that level again) over the list of choices for the current level. Picking a street, or reaching a
 * level whose list comes back empty, reports the picks.
 */
public class AddressSelector {
    private static final int LEVELS = 4;

    private final Context mContext;
    private final LinearLayout mView;
    private final LinearLayout mTabs;
    private final ArrayAdapter<Object> mListAdapter;
    private final List<List<Object>> mLists = new ArrayList<>();
    private final Object[] mSelected = new Object[LEVELS];
    private int mLevel;
    private AddressProvider mAddressProvider;
    private OnAddressSelectedListener mListener;

    public AddressSelector(Context context) {
        mContext = context;
        for (int i = 0; i < LEVELS; i++) {
            mLists.add(new ArrayList<>());
        }
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.VERTICAL);
        mView.setBackgroundColor(Color.WHITE);
        mTabs = new LinearLayout(context);
        mView.addView(mTabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(context);
        mListAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(mLists.get(mLevel).get(position));
            }
        });
        mView.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        showLevel(0);
    }

    public View getView() {
        return mView;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mListener = listener;
    }

    public void setAddressProvider(AddressProvider addressProvider) {
        mAddressProvider = addressProvider;
        addressProvider.provideProvinces(this.<Province>receiver(0));
    }

    private void pick(Object item) {
        mSelected[mLevel] = item;
        for (int i = mLevel + 1; i < LEVELS; i++) {
            mSelected[i] = null;
            mLists.get(i).clear();
        }
        if (mLevel == LEVELS - 1) {
            finish();
            return;
        }
        showLevel(mLevel + 1);
        switch (mLevel) {
            case 1:
                mAddressProvider.provideCitiesWith(((Province) item).id, this.<City>receiver(1));
                break;
            case 2:
                mAddressProvider.provideCountiesWith(((City) item).id, this.<County>receiver(2));
                break;
            default:
                mAddressProvider.provideStreetsWith(((County) item).id, this.<Street>receiver(3));
                break;
        }
    }

    /**
     * A list for a level that is no longer shown is dropped.
     */
    private <T> AddressProvider.AddressReceiver<T> receiver(final int level) {
        return new AddressProvider.AddressReceiver<T>() {
            @Override
            public void send(List<T> data) {
                if (level != mLevel) {
                    return;
                }
                if (data == null || data.isEmpty()) {
                    if (level > 0) {
                        finish();
                    }
                    return;
                }
                mLists.get(level).clear();
                mLists.get(level).addAll(data);
                showLevel(level);
            }
        };
    }

    private void showLevel(int level) {
        mLevel = level;
        mListAdapter.clear();
        mListAdapter.addAll(mLists.get(level));
        mTabs.removeAllViews();
        for (int i = 0; i <= level; i++) {
            TextView tab = new TextView(mContext);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setGravity(Gravity.CENTER);
            tab.setText(i < level && mSelected[i] != null ? mSelected[i].toString() : "请选择");
            final int tabLevel = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(tabLevel);
                }
            });
            mTabs.addView(tab);
        }
    }

    private void finish() {
        if (mListener != null) {
            mListener.onAddressSelected((Province) mSelected[0], (City) mSelected[1], (County) mSelected[2], (Street) mSelected[3]);
        }
    }
}
