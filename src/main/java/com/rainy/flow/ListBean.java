/*
 * Response model with status fields and ObjectBean records, whose remark and itemId fill
 * FlowAdapter rows.
 */
package com.rainy.flow;

import java.util.List;

public class ListBean {

    public int result;
    public String retCode;
    public String retMsg;
    public List<ObjectBean> object;

    public static class ObjectBean {

        public String tradeTime;
        public String itemId;
        public String remark;
    }
}
