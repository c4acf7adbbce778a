/*
 * Gson target for a record of name, date of birth, gender, address and Aadhaar number, each kept
 * as the raw string from the JSON. Any key missing from the reply leaves its getter returning
 * null.
 */
package sytetro.infotech.akritiindia.model.AAdharRepsonseFront;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("Name")
    private String name;

    @SerializedName("Dob")
    private String dob;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("Address")
    private String address;

    @SerializedName("AadhaarNo")
    private String aadhaarNo;

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getAadhaarNo() {
        return aadhaarNo;
    }
}
