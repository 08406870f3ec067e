package com.zalsabex.welfare.bean;

/**
 * Answer of active/detect: whether an exchange of the given type can go ahead (status 1), how much
 * is available for it, and how much it would consume. type is not in the reply: the presenter
 * stamps the requested type on it.
 */
public class DetectBean {

    public int status;
    public int availableValue;
    public int consumeValue;
    public int type;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAvailableValue() {
        return availableValue;
    }

    public void setAvailableValue(int availableValue) {
        this.availableValue = availableValue;
    }

    public int getConsumeValue() {
        return consumeValue;
    }

    public void setConsumeValue(int consumeValue) {
        this.consumeValue = consumeValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
