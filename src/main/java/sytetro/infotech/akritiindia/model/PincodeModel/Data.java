/*
 * Holds one pincode lookup record that Gson fills from JSON, with IDs as ints, names as strings,
 * the entry date as raw text and the status as a boolean. The area, city, state and zone each come
 * as both a numeric ID and a name. They are kept side by side, and nothing here checks that an ID
 * and its name agree. Missing keys leave IDs at 0 and strings null.
 */
package sytetro.infotech.akritiindia.model.PincodeModel;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("ZoneID")
	private int zoneID;

	@SerializedName("CityName")
	private String cityName;

	/**
	 * Typed Object, so Gson stores whatever shape arrives: null, a String, a Double for any
	 * number, or a map or list for nested JSON.
	 */
	@SerializedName("EntryUser")
	private Object entryUser;

	@SerializedName("StateId")
	private int stateId;

	@SerializedName("Zone")
	private String zone;

	@SerializedName("EntryDate")
	private String entryDate;

	@SerializedName("AreaID")
	private int areaID;

	@SerializedName("StateName")
	private String stateName;

	@SerializedName("Area")
	private String area;

	@SerializedName("CityID")
	private int cityID;

	/**
	 * Held as a String, so a pincode sent as JSON text keeps any leading zeros, which an int field
	 * would lose.
	 */
	@SerializedName("Pincode")
	private String pincode;

	@SerializedName("Status")
	private boolean status;

	public void setStatus(boolean status){
		this.status = status;
	}

	public boolean isStatus(){
		return status;
	}

	public void setArea(String area){
		this.area = area;
	}

	public String getArea(){
		return area;
	}

	public void setEntryUser(Object entryUser){
		this.entryUser = entryUser;
	}

	public Object getEntryUser(){
		return entryUser;
	}

	public void setCityID(int cityID){
		this.cityID = cityID;
	}

	public int getCityID(){
		return cityID;
	}

	public void setZoneID(int zoneID){
		this.zoneID = zoneID;
	}

	public int getZoneID(){
		return zoneID;
	}

	public void setZone(String zone){
		this.zone = zone;
	}

	public String getZone(){
		return zone;
	}

	public void setStateName(String stateName){
		this.stateName = stateName;
	}

	public String getStateName(){
		return stateName;
	}

	public void setAreaID(int areaID){
		this.areaID = areaID;
	}

	public int getAreaID(){
		return areaID;
	}

	public void setStateId(int stateId){
		this.stateId = stateId;
	}

	public int getStateId(){
		return stateId;
	}

	public void setEntryDate(String entryDate){
		this.entryDate = entryDate;
	}

	public String getEntryDate(){
		return entryDate;
	}

	public void setCityName(String cityName){
		this.cityName = cityName;
	}

	public String getCityName(){
		return cityName;
	}

	public void setPincode(String pincode){
		this.pincode = pincode;
	}

	public String getPincode(){
		return pincode;
	}
}
