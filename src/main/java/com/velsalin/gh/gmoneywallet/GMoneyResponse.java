/*
 * Holds, as plain strings, the values read from one GMoney SOAP reply, so every kind of reply
 * comes back in the same shape. Fields fall into groups by reply kind: header identifiers,
 * acknowledgement, result, status query and KYC names. A parser fills only its own group and
 * leaves the rest null, so a caller must know which parser produced an instance before reading it.
 */
package com.velsalin.gh.gmoneywallet;

/**
 * The fields that GMoneyResponseParser reads from a GMoney reply. Each parser sets only the fields
 * its payload carries; the others stay null.
 */
public class GMoneyResponse {

    /**
     * Header identifiers shared by acknowledgement and result replies; a status-query reply
     * carries no header, so these stay null there.
     */
    private String OriginatorConversationID;
    private String ConversationID;
    /**
     * Set only from acknowledgements and kept as raw text such as "0". No numeric conversion
     * happens here, so compare codes as strings.
     */
    private String ResponseCode;
    private String ResponseDesc;
    private String ServiceStatus;
    private String ResultCode;
    private String ResultDesc;
    /**
     * On a status query this holds the receipt number instead, so its meaning depends on which
     * parser filled it.
     */
    private String TransactionID;
    private String TransactionStatus;
    /**
     * Raw timestamp text such as "20211231235959"; nothing here parses or checks its format.
     */
    private String DateTransactionCompleted;
    private String FirstName;
    /**
     * May be the empty string rather than null when the reply marks the value nil, so callers
     * should treat both as "no middle name".
     */
    private String MiddleName;
    private String LastName;

    public String getOriginatorConversationID() {
        return OriginatorConversationID;
    }

    public void setOriginatorConversationID(String OriginatorConversationID) {
        this.OriginatorConversationID = OriginatorConversationID;
    }

    public String getConversationID() {
        return ConversationID;
    }

    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    public String getResponseDesc() {
        return ResponseDesc;
    }

    public void setResponseDesc(String ResponseDesc) {
        this.ResponseDesc = ResponseDesc;
    }

    public String getServiceStatus() {
        return ServiceStatus;
    }

    public void setServiceStatus(String ServiceStatus) {
        this.ServiceStatus = ServiceStatus;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getResultDesc() {
        return ResultDesc;
    }

    public void setResultDesc(String ResultDesc) {
        this.ResultDesc = ResultDesc;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public void setTransactionID(String TransactionID) {
        this.TransactionID = TransactionID;
    }

    public String getTransactionStatus() {
        return TransactionStatus;
    }

    public void setTransactionStatus(String TransactionStatus) {
        this.TransactionStatus = TransactionStatus;
    }

    public String getDateTransactionCompleted() {
        return DateTransactionCompleted;
    }

    public void setDateTransactionCompleted(String DateTransactionCompleted) {
        this.DateTransactionCompleted = DateTransactionCompleted;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String MiddleName) {
        this.MiddleName = MiddleName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

}
