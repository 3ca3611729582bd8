/*
 * Holds a version-check response with a status, a message and a nested AppVersion object of string
 * fields, and can be serialized as a whole. All values are stored and returned unchanged.
 */
package com.ixlelin.zfw.ui.model;

import java.io.Serializable;

public class AppVersionCheck implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes,
	 * while changing it makes older serialized data fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String STATUS;
	private String MSG;
	private AppVersion OBJECT;

	public String getSTATUS() {
		return STATUS;
	}

	/**
	 * The parameter name differs in case from the field, so the plain assignment writes the field
	 * and not the parameter.
	 */
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public String getMSG() {
		return MSG;
	}

	public void setMSG(String mSG) {
		MSG = mSG;
	}

	public AppVersion getOBJECT() {
		return OBJECT;
	}

	public void setOBJECT(AppVersion oBJECT) {
		OBJECT = oBJECT;
	}


	/**
	 * A non-static inner class that is itself Serializable, so an instance with a non-null OBJECT
	 * can be serialized along with its enclosing AppVersionCheck.
	 */
	public class AppVersion implements Serializable {
		private String payChannelState;
		private String version;
		private String redirectlocation;
		private String stratery;
		private String ishidden;
		private String upgradeDetails;

		public String getPayChannelState() {
			return payChannelState;
		}

		public void setPayChannelState(String payChannelState) {
			this.payChannelState = payChannelState;
		}

		public String getUpgradeDetails() {
			return upgradeDetails;
		}

		public void setUpgradeDetails(String upgradeDetails) {
			this.upgradeDetails = upgradeDetails;
		}

		public String getIshidden() {
			return ishidden;
		}

		public void setIshidden(String ishidden) {
			this.ishidden = ishidden;
		}

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		public String getRedirectlocation() {
			return redirectlocation;
		}

		public void setRedirectlocation(String redirectlocation) {
			this.redirectlocation = redirectlocation;
		}

		/**
		 * The accessors use the name STRATERY while the field is stratery, so anything matching by
		 * property name sees a different name than anything matching by field name.
		 */
		public String getSTRATERY() {
			return stratery;
		}

		public void setSTRATERY(String sTRATERY) {
			stratery = sTRATERY;
		}

	}
}
