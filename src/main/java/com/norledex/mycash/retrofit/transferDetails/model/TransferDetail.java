/*
 * Turns a TransferDetailResponse into a display-ready TransferDetail, copying each field across
 * and formatting the epoch-millisecond transaction date as a short readable string. Lombok
 * supplies getters and setters, so callers can adjust fields after construction. The response's
 * raw metadata string is not carried over, and the metadata field starts out null.
 */
package com.norledex.mycash.retrofit.transferDetails.model;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.money.BigMoney;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class TransferDetail {
    private String transferId;
    private String transferType;
    private String operationType;
    private BigMoney amount;
    private BigMoney serviceCharge;
    private String fromAccountId;
    private String toAccountId;
    private Integer fromUserId;
    private Integer toUserId;
    private String fromUserName;
    private String toUserName;
    private String smallDescription;
    private String phoneNumber;
    private String narration;
    private String remittanceStatus;
    private String bankAccountNumber;
    private String bankTransferId;
    private String transactionDate;
    private Metadata metadata;

    /**
     * Must receive a non-null response. Every copy except the date is a plain assignment, so null
     * response values stay null here.
     */
    public TransferDetail(TransferDetailResponse response) {
        super();

        transferId = response.getTransferId();
        transferType = response.getTransferType();
        operationType = response.getOperationType();
        amount = response.getAmount();
        serviceCharge = response.getServiceCharge();
        fromAccountId = response.getFromAccountId();
        toAccountId = response.getToAccountId();
        fromUserId = response.getFromUserId();
        toUserId = response.getToUserId();
        fromUserName = response.getFromUserName();
        toUserName = response.getToUserName();
        smallDescription = response.getSmallDescription();
        phoneNumber = response.getPhoneNumber();
        narration = response.getNarration();
        remittanceStatus = response.getRemittanceStatus();
        bankAccountNumber = response.getBankAccountNumber();
        bankTransferId = response.getBankTransferId();

        // A missing transaction date leaves the formatted date unset
        try {
            // Unboxing a null Long throws NullPointerException before any formatting; the catch
            // below then leaves transactionDate null.
            Date date = new Date(response.getTransactionDate());
            // Uses the default locale and time zone. For example, millis 0 in UTC with an English
            // locale formats as "1 Jan, 12:00 AM".
            SimpleDateFormat format = new SimpleDateFormat("d MMM, h:mm a");
            transactionDate = format.format(date);
        }catch(NullPointerException e){
            e.printStackTrace();
        }

        // Only this assignment sets metadata, so it stays null until a setter replaces it.
        metadata = null;
    }
}
