/*
 * Fills BuyFragment's two five-level price lists from a successful refresh response and rebinds
 * their list views. On any status other than "0" it only shows the server message. Both lists are
 * cleared first and end with exactly five rows, with missing levels padded by placeholder rows.
 * Both adapters receive investorsClosePrice parsed as a float.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.utils.ToastUtils;

class RefreshPriceCallback extends HttpCallback
{
	final BuyFragment buyFragment;

	RefreshPriceCallback(BuyFragment paramBuyFragment)
	{
		this.buyFragment = paramBuyFragment;
	}

	public void onFailure(int paramInt, String paramString)
	{
	}

	public void onFinish()
	{
	}

	public void onSuccess(Object paramObject)
	{
		handleRefreshPrice((RefreshPriceModel)paramObject);
	}

	public void handleRefreshPrice(RefreshPriceModel paramTwoLevelResponseModel)
	{
		if ("0".equals(paramTwoLevelResponseModel.getSTATUS()))
		{
			this.buyFragment.sellFiveList.clear();
			this.buyFragment.buyFiveList.clear();
			// Buy levels are added in server order, first to fifth. If three levels are returned,
			// rows 4 and 5 are placeholders.
			for(int i=1;i<=5;i++){
				if(paramTwoLevelResponseModel.getOBJECT().getBuyFiverList().size()>=i)
					this.buyFragment.buyFiveList.add(paramTwoLevelResponseModel.getOBJECT().getBuyFiverList().get(i-1));
				else{
					RefreshPriceModel.Product.BuyFiverListBean sellFiverListBean=new RefreshPriceModel.Product.BuyFiverListBean();
					sellFiverListBean.setNum("   "+"- -");
					sellFiverListBean.setPrice("    "+"- -");
					this.buyFragment.buyFiveList.add(sellFiverListBean);
				}
			}
			this.buyFragment.buyAdapter.setPrice(Float.parseFloat(paramTwoLevelResponseModel.getOBJECT().getInvestorsClosePrice()));
			this.buyFragment.detailsBuyList.setAdapter(this.buyFragment.buyAdapter);
			this.buyFragment.buyAdapter.notifyDataSetChanged();
			// Sell levels are added from fifth to first, reversing the server order. If three
			// levels are returned, the two placeholders come first, then entries 3, 2 and 1.
			for(int i=5;i>=1;i--){
				if(paramTwoLevelResponseModel.getOBJECT().getSellFiverList().size()>=i)
					this.buyFragment.sellFiveList.add(paramTwoLevelResponseModel.getOBJECT().getSellFiverList().get(i-1));
				else{
					RefreshPriceModel.Product.SellFiverListBean sellFiverListBean=new RefreshPriceModel.Product.SellFiverListBean();
					sellFiverListBean.setNum("   "+"- -");
					sellFiverListBean.setPrice("    "+"- -");
					this.buyFragment.sellFiveList.add(sellFiverListBean);
				}
			}

			this.buyFragment.sellAdapter.setPrice(Float.parseFloat(paramTwoLevelResponseModel.getOBJECT().getInvestorsClosePrice()));
			this.buyFragment.detailsSellList.setAdapter(this.buyFragment.sellAdapter);
			this.buyFragment.sellAdapter.notifyDataSetChanged();
		}
		else{
			ToastUtils.showShort(buyFragment.getContext(), paramTwoLevelResponseModel.getMSG());
		}
	}
}
