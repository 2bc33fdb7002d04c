/*
 * Returns the MD5 digest of a string, encoded with the platform default charset, as 32 lowercase
 * hex characters.
 */
package com.solsarix.yanjie.utils;

import java.security.MessageDigest;

public class Md5Utils
{
    public static String md5(String string)
    {
        try
        {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(string.getBytes());
            byte[] bytes = md5.digest();
            StringBuffer tmp = new StringBuffer("");
            int i;
            for (int i1 = 0; i1 < bytes.length; i1++)
            {
                i = bytes[i1];
                // Java bytes are signed, so -1 becomes 255 and prints as ff. Values under 16 get a
                // leading 0, so 10 prints as 0a rather than a.
                if (i < 0)
                {
                    i += 256;
                }
                if (i < 16)
                {
                    tmp.append("0");
                }
                tmp.append(Integer.toHexString(i));
            }
            return tmp.toString();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // Reached only when hashing throws, including on a null input. The input is then returned
        // as given.
        return string;
    }


}
