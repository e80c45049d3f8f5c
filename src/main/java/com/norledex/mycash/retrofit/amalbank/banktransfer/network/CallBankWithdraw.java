/*
 * Declares an empty class with no fields or methods to call.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer.network;

public class CallBankWithdraw {

}
