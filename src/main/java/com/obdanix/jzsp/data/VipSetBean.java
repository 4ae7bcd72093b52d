package com.obdanix.jzsp.data;

import java.util.List;

/**
 * Answer of getVipSet: the membership page layout, read as data.data. Each optional block has an
 * id (or flag) and a body that may be null.
 */
public class VipSetBean {

    /**
     * Read as data.data; both levels can be null, so check each.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }
    }

    public static class DataBean {
        /**
         * is_* fields are flags. The matching body (head, top) can still be null, so check it as
         * well.
         */
        private int is_head;
        /**
         * An *_id is paired with its body, and the body can be null even when the id is set.
         */
        private int visit_id;
        private ContentBean visit;
        private int material_id;
        private ContentBean material;
        private int is_top;
        private ContentBean top;
        /**
         * is_exchange has no body of its own.
         */
        private int is_exchange;
        private int head_id;
        private ContentBean head;
        private int remark_id;
        private RemarkBean remark;

        public int getIs_head() {
            return is_head;
        }

        public int getVisit_id() {
            return visit_id;
        }

        public ContentBean getVisit() {
            return visit;
        }

        public int getMaterial_id() {
            return material_id;
        }

        public ContentBean getMaterial() {
            return material;
        }

        public int getIs_top() {
            return is_top;
        }

        public ContentBean getTop() {
            return top;
        }

        public int getIs_exchange() {
            return is_exchange;
        }

        public int getHead_id() {
            return head_id;
        }

        public ContentBean getHead() {
            return head;
        }

        public int getRemark_id() {
            return remark_id;
        }

        public RemarkBean getRemark() {
            return remark;
        }
    }

    /**
     * A text block; for material, content is the image address.
     */
    public static class ContentBean {
        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * The remark lines, one entry each.
     */
    public static class RemarkBean {
        /**
         * Entries are plain Objects as parsed; check their type or use toString before showing
         * them.
         */
        private List<Object> content;

        public List<Object> getContent() {
            return content;
        }
    }
}
