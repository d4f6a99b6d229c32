/*
 * Serves a fixed list of fragments to a ViewPager, with optional tab titles kept in a parallel
 * array.
 */
package com.android.xinyunqilianmeng.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BasePageAdapter extends FragmentPagerAdapter {
    private  String[] titles ;
    private List<Fragment> listFragment;
    public BasePageAdapter(FragmentManager fm,List<Fragment> listFragment,String[] titles) {
        super(fm);
        this.titles=titles;
        this.listFragment=listFragment;
    }
    public BasePageAdapter(FragmentManager fm,List<Fragment> listFragment) {
        super(fm);
        // Without titles the array holds only nulls, so every page title is null while the count
        // still matches the fragment list.
        this.titles=new String[listFragment.size()];
        this.listFragment=listFragment;
    }
    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        String title = titles[position % titles.length];
        return title == null ? null : title.toUpperCase();
    }
    @Override
    public int getCount() {
        // The page count comes from the titles, so a titles array longer than the fragment list
        // makes getItem ask for an index the list does not have.
        return titles.length;
    }


}
