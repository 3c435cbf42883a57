/*
 * Maps the integer from reader.b() to a new object built from the same reader. Methods a and b
 * build the same classes for codes 1 to 11 and 20. Method a also handles 12, 100, 101, 2006 and
 * 2007, and sends 0 and the remaining codes from 2000 to 2015 to aj. Method b handles 2016 and
 * 2023 instead. Both return null for every other code, so callers must check the result.
 */
package com.vivo.push.h;

import com.vivo.push.s_2;
import com.vivo.push.v_2;

/**
 * Picks the implementation for the command type of the given object.
 */

public final class ai {
    public static s_2 a(v_2 reader) {
        // The code is read once per call. For example, 2009 yields an aj here but null from method
        // b.
        switch (reader.b()) {
            case 1:
                return new ac(reader);
            case 2:
                return new l_2(reader);
            case 3:
                return new t_2(reader);
            case 4:
                return new u_2(reader);
            case 5:
                return new x_2(reader);
            case 6:
                return new z_2(reader);
            case 7:
                return new r_2(reader);
            case 8:
                return new p_2(reader);
            case 9:
                return new k_2(reader);
            case 10:
                return new h_2(reader);
            case 11:
                return new af_2(reader);
            case 12:
                return new j_2(reader);
            case 20:
                return new ah(reader);
            case 100:
                return new b_2(reader);
            case 101:
                return new c_2(reader);
            case 2006:
                return new a_2(reader);
            case 2007:
                return new ak(reader);
            case 0:
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2005:
            case 2008:
            case 2009:
            case 2010:
            case 2011:
            case 2012:
            case 2013:
            case 2014:
            case 2015:
                return new aj(reader);
            // Unlisted codes fall through to null, including 2016, which only method b handles.
            default:
                return null;
        }
    }

    /**
     * Codes handled only by method a, such as 12, 2006 or 2009, return null here.
     */
    public static ab_2 b(v_2 reader) {
        switch (reader.b()) {
            case 1:
                return new ac(reader);
            case 2:
                return new l_2(reader);
            case 3:
                return new t_2(reader);
            case 4:
                return new u_2(reader);
            case 5:
                return new x_2(reader);
            case 6:
                return new z_2(reader);
            case 7:
                return new r_2(reader);
            case 8:
                return new p_2(reader);
            case 9:
                return new k_2(reader);
            case 10:
                return new h_2(reader);
            case 11:
                return new af_2(reader);
            case 20:
                return new ah(reader);
            case 2016:
                return new o_2(reader);
            case 2023:
                return new y_2(reader);
            default:
                return null;
        }
    }
}
