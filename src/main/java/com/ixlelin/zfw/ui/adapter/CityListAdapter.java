/*
 * Shows city names in a list view, one row per CityModel entry. Each row is a single TextView that
 * is recycled through a holder kept in the view tag. The list starts out empty and is replaced as
 * a whole by setData.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

  /**
   * Starts as an empty list, so getCount and getView work before setData is called.
   */
  private List<CityModel.LISTBean> cities = new ArrayList<CityModel.LISTBean>();
  private Context context;

  public CityListAdapter(Context context) {
    this.context = context;
  }

  /**
   * Shows the given cities in place of the current ones and redraws.
   */
  public void setData(List<CityModel.LISTBean> cities) {
    // The caller's list reference is kept, so edits the caller makes later appear after the next
    // notify. Null is accepted, and getCount then returns 0.
    this.cities = cities;
    notifyDataSetChanged();
  }

  public int getCount() {
    if (cities != null) {
      return cities.size();
    } else {
      return 0;
    }
  }

  public CityModel.LISTBean getCityAt(int position) {
    return cities.get(position);
  }

  public long getItemId(int index) {
    return index;
  }

  @Override public Object getItem(int position) {
    return getCityAt(position);
  }

  public View getView(int position, View convertView, ViewGroup group) {
    CityViewHolder holder;
    // The row layout is inflated only for a new view; a recycled view supplies its holder from the
    // tag.
    if (convertView == null) {
      holder = new CityViewHolder();
      convertView = LayoutInflater.from(context).inflate(R.layout.activity_city_item, null);
      holder.city = (TextView) convertView.findViewById(R.id.city);
      convertView.setTag(holder);
    } else {
      holder = (CityViewHolder) convertView.getTag();
    }
    // A null entry skips setText, so a recycled row keeps whatever city name it showed before.
    if (cities.get(position) != null) {
      holder.city.setText(cities.get(position).getZoneName());
    }
    return convertView;
  }

  private static class CityViewHolder {
    TextView city;
  }
}
