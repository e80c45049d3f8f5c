/*
 * Holds beneficiary, branch and transaction fields for one kind of transfer metadata, and exposes
 * two of them through Metadata. The class has no setters and only a no-argument constructor, so
 * its fields get values only by reflection and are otherwise null.
 */
package com.norledex.mycash.retrofit.transferDetails.model;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class AmalExpressMetadata implements Metadata{
    private String beneficiaryKey;
    private String beneficiaryCustomerKey;
    private String ownCustomerKey;
    private String participantPhoneNumber;
    private String beneficiaryLastName;
    private String beneficiaryFirstName;
    private String beneficiaryMiddleName;
    private String beneficiaryMobile;
    private String ownPhoneNumber;
    private Integer beneficiaryCity;
    private String beneficiaryName;
    private String transactionNo;
    private Integer destinationCountry;
    private Integer sourceBranchKey;
    private Integer destinationBranchKey;
    private String transferType;

    @Override
    public String getPhoneNumber() {
        // Reports the participant's number, not ownPhoneNumber or beneficiaryMobile.
        return participantPhoneNumber;
    }

    @Override
    public String getTransactionNo() {
        return transactionNo;
    }
}
