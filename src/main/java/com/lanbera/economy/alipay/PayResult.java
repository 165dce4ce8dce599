package com.lanbera.economy.alipay;

/**
 * Alipay's answer to a payment, read from the string PayTask.pay returns:
 * resultStatus={9000};result={...};memo={...}. Status "9000" means paid; an empty or unreadable
 * answer leaves the status null.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String param : rawResult.split(";")) {
            if (param.startsWith("resultStatus={") && param.endsWith("}")) {
                resultStatus = param.substring("resultStatus={".length(), param.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
