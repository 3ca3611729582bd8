/*
 * Applies the picked province and city of BindSinaCardActivity's options picker by setting
 * mProvince and mCity and showing both in tvBankarea, separated by four spaces. The province comes
 * from provinces at option1; the city comes from cities at option2, which CityWheelSelectListener
 * fills for the current province.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.widget.pickerview.OptionsPickerView;
import com.ixlelin.zfw.widget.pickerview.bean.City;

class ProvinceOptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {
  final BindSinaCardActivity activity;

  ProvinceOptionsSelectListener(BindSinaCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int option1, int option2, int option3) {
    // Province names are matched by their toString text against four fixed names.
    this.activity.mProvince = ((City)this.activity.provinces.get(option1)).toString();
    // Municipalities use their own name as the city
    if("北京市".equals(this.activity.mProvince)) {
      this.activity.mCity = "北京市";
      this.activity.tvBankarea.setText(((City)this.activity.provinces.get(option1)).toString() + "    " + "北京市");
    } else if("天津市".equals(this.activity.mProvince)) {
      this.activity.mCity = "天津市";
      this.activity.tvBankarea.setText(((City)this.activity.provinces.get(option1)).toString() + "    " + "天津市");
    } else if("上海市".equals(this.activity.mProvince)) {
      this.activity.mCity = "上海市";
      this.activity.tvBankarea.setText(((City)this.activity.provinces.get(option1)).toString() + "    " + "上海市");
    } else if("重庆市".equals(this.activity.mProvince)) {
      this.activity.mCity = "重庆市";
      this.activity.tvBankarea.setText(((City)this.activity.provinces.get(option1)).toString() + "    " + "重庆市");
    } else {
      // For the four names above, cities is never read, so option2 is ignored; otherwise option2
      // must be a valid index into cities.
      this.activity.mCity = ((City)this.activity.cities.get(option2)).toString();
      this.activity.tvBankarea.setText(((City)this.activity.provinces.get(option1)).toString() + "    " + ((City)this.activity.cities.get(option2)).toString());
    }

  }
}
