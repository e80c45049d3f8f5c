package com.norledex.mycash.retrofit.amalexpress.createCustomer.request;

import lombok.Data;

/**
 * Customer Create Request is used to map the Create customer request json object
 */
@Data
public class CreateCustomerRequestDto {
    private String firstName;
    private String middleName;
    private String lastName;
    private String mobile;
    /**
     * Country, city and branchKey are primitive ints, so any left unset are sent as 0.
     */
    private int country;// country id for country
    private int city;// city id for city
    private String address;
    private int branchKey;
    private String gender;
}
