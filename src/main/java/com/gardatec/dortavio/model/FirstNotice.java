/*
 * Holds a policy number and an insurance carrier, mobile and email as private strings, each null
 * until its setter runs or a mapper fills it.
 */
package com.gardatec.dortavio.model;

public class FirstNotice {

    /**
     * No field is checked or formatted here; any string, including an empty one, is stored as
     * given.
     */
    private String policy_number;
    private String insurance_carrier;
    private String insurance_mobile;
    private String insurance_email;

    public String getPolicy_number() {
        return policy_number;
    }

    public void setPolicy_number(String policy_number) {
        this.policy_number = policy_number;
    }

    public String getInsurance_carrier() {
        return insurance_carrier;
    }

    public void setInsurance_carrier(String insurance_carrier) {
        this.insurance_carrier = insurance_carrier;
    }

    public String getInsurance_mobile() {
        return insurance_mobile;
    }

    public void setInsurance_mobile(String insurance_mobile) {
        this.insurance_mobile = insurance_mobile;
    }

    public String getInsurance_email() {
        return insurance_email;
    }

    public void setInsurance_email(String insurance_email) {
        this.insurance_email = insurance_email;
    }
}
