/*
 * Carries one member row of a collection list between JSON and Java: Gson fills each field from
 * the key named in its SerializedName annotation, and the getters and setters only read and write
 * those fields. Implementing Serializable lets an instance go through Java object serialization.
 */
package sytetro.infotech.akritiindia.model.collectionMemberListResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataItem implements Serializable {
	/**
	 * A missing AmountDue key leaves 0.0, the double default, so a zero amount and an absent one
	 * look the same.
	 */
	@SerializedName("AmountDue")
	private double amountDue;
	@SerializedName("DPD")
	private String dPD;

	@SerializedName("MemberID")
	private String memberID;
	@SerializedName("Name")
	private String name;
	@SerializedName("LoanAcNo")
	private String loanAcNo;
    @SerializedName("PhoneNumber")
    private String phoneNumber;

	public void setMemberID(String memberID){
		this.memberID = memberID;
	}

	public String getMemberID(){
		return memberID;
	}

	public void setAmountDue(double amountDue){
		this.amountDue = amountDue;
	}

	public double getAmountDue(){
		return amountDue;
	}

	public void setLoanAcNo(String loanAcNo){
		this.loanAcNo = loanAcNo;
	}

	public String getLoanAcNo(){
		return loanAcNo;
	}

    public void setPhoneNumber(String phoneNumber){
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber(){
        return phoneNumber;
    }

	public void setDPD(String dPD){
		this.dPD = dPD;
	}

	public String getDPD(){
		return dPD;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}
}
