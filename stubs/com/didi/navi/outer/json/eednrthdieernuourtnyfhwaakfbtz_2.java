// Stands in for the navigation SDK's route-request parameters: a holder whose values are set in its fields and read
// through the getters of the same names, for the start point, the destination and the order.
package com.didi.navi.outer.json;

public class eednrthdieernuourtnyfhwaakfbtz_2 {
    public Point eednrthdieernuourtnyfhhbzjybni;
    public Point eednrthdieernuourtnyfhzxupnu;
    public String eednrthdieernuourtnyfhhnfgk;
    public String eednrthdieernuourtnyfhkdeqm;
    public long eednrthdieernuourtnyfhwaakfbtz;
    public int eednrthdieernuourtnyfhwcigpkh;
    public int eednrthdieernuourtnyfhjzyguyb;
    public String eednrthdieernuourtnyfhgjxur;
    public long eednrthdieernuourtnyfhuxxac;
    public boolean eednrthdieernuourtnyfhgttyiljuf;
    public String eednrthdieernuourtnyfhmlvtoys;
    public long eednrthdieernuourtnyfhueaej;

    public Point eednrthdieernuourtnyfhhbzjybni() {
        return eednrthdieernuourtnyfhhbzjybni;
    }

    public Point eednrthdieernuourtnyfhzxupnu() {
        return eednrthdieernuourtnyfhzxupnu;
    }

    public String eednrthdieernuourtnyfhhnfgk() {
        return eednrthdieernuourtnyfhhnfgk;
    }

    public String eednrthdieernuourtnyfhkdeqm() {
        return eednrthdieernuourtnyfhkdeqm;
    }

    public long eednrthdieernuourtnyfhwaakfbtz() {
        return eednrthdieernuourtnyfhwaakfbtz;
    }

    public int eednrthdieernuourtnyfhwcigpkh() {
        return eednrthdieernuourtnyfhwcigpkh;
    }

    public int eednrthdieernuourtnyfhjzyguyb() {
        return eednrthdieernuourtnyfhjzyguyb;
    }

    public String eednrthdieernuourtnyfhgjxur() {
        return eednrthdieernuourtnyfhgjxur;
    }

    public long eednrthdieernuourtnyfhuxxac() {
        return eednrthdieernuourtnyfhuxxac;
    }

    public boolean eednrthdieernuourtnyfhgttyiljuf() {
        return eednrthdieernuourtnyfhgttyiljuf;
    }

    public String eednrthdieernuourtnyfhmlvtoys() {
        return eednrthdieernuourtnyfhmlvtoys;
    }

    public long eednrthdieernuourtnyfhueaej() {
        return eednrthdieernuourtnyfhueaej;
    }

    /** One point of the request: a position in degrees and its text values, read like the holder's. */
    public static class Point {
        public double eednrthdieernuourtnyfhgjxur;
        public double eednrthdieernuourtnyfhzxupnu;
        public String eednrthdieernuourtnyfhwaakfbtz;
        public String eednrthdieernuourtnyfhueaej;
        public String eednrthdieernuourtnyfhwcigpkh;

        public double eednrthdieernuourtnyfhgjxur() {
            return eednrthdieernuourtnyfhgjxur;
        }

        public double eednrthdieernuourtnyfhzxupnu() {
            return eednrthdieernuourtnyfhzxupnu;
        }

        public String eednrthdieernuourtnyfhwaakfbtz() {
            return eednrthdieernuourtnyfhwaakfbtz;
        }

        public String eednrthdieernuourtnyfhueaej() {
            return eednrthdieernuourtnyfhueaej;
        }

        public String eednrthdieernuourtnyfhwcigpkh() {
            return eednrthdieernuourtnyfhwcigpkh;
        }
    }
}
