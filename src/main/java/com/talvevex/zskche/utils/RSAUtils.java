/*
 * Encrypts and decrypts short strings with RSA and PKCS#1 v1.5 padding, using two Base64 keys held
 * as constants. encryptPwd turns UTF-8 text into Base64 ciphertext with the public key, and
 * decryptData turns Base64 ciphertext back into UTF-8 text with the private key. Both build a new
 * Cipher and key on every call and return null instead of throwing on any failure.
 */
package com.talvevex.zskche.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
    /**
     * ECB is the provider's name for single-block RSA; with PKCS#1 padding the plaintext can be at
     * most the modulus length in bytes minus 11, or doFinal throws and the caller gets null.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Base64 X.509 SubjectPublicKeyInfo, decoded again on each encryptPwd call.
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1wHXaIXyXj15QakibOFsMGo0KJAZHNkVzNE7fDvwCECCGx1Y2CqyNqKocNZOHRy86SzWcMzZtPy8nhao1hq/i/FX5mspVOziGANLInRQSV1Jqh/Vq931fub/pHejXKv/DsmXjp7mV0QN9yFzWN96a8mnVlz1sm3D4J65LXudOtobIgUE+PbgFKtxEz5vRFOQYeD+vEwKAKtLhw0k3JMnwKWkhKoM0s1eMTQB3VG+SdxaPVLz7PT17MRv0fqmT583UgQvL/808XvGaXDLlhH5b6i6wYO/pKggytbkr7l4XxdmU+ImZsupEJRWEEMD65Dg0TKb/+XC1zRPU9WHtHpO8wIDAQAB";
    /**
     * Base64 PKCS#8 key, decoded again on each decryptData call.
     */
    private static final String PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDXAddohfJePXlBqSJs4WwwajQokBkc2ZZT5Ds3V/MRJDEhQYcOSaN2xwpk9r3xVJeaFIAjdUq6/PuqVnjJZj+S8XfyzdhQ0ZXYC6kvzLHBZWklT5Pz8mN+5x+yz0Vii/5IvDoXmeORBY11ENML98jpxexQZTTsxuVbxdsrb7350ddkGFP69rXQp3GFWp4VF1Lg4K71MKkIs4iMMHNinvvZbrAHskgBmP6eHLRdUt7B1Gh6EiLl2NDnpO/B+gHNnawOGT5f/vOwi7JceNeHXlscbAqAd2+sjWUX4xEpeRoeY3OP1xGkv5hLiLKKQoDlrDGQFpr/1mWKSM7T5Om6jd4bRdUZMPSPiuOOL4iQ6fQDP+4UJ02e3vuWCbYF0Nl3PIBAE3Jla+AFLA5ssanoiKQmEUigp2b342/jrA2Co1YkVD9Gdkt3LzxBWrF+pDwCpwmlsND8sl0V7znZvpY+D5GW+l1OgWxDgTU8lRTj1R3CX/hHeLXxc7Cmj1+SWmJI88gODyR7zZQpW7IAH/749Aek1SWvQfc/y+VhLLVpePOabKQLHYmiDOFt94e/d/KgqrCvCk+XGAfd7LfD4ELqn9TcojHrdYBkrLk81cdDK1KeumJMCM+6M7tgCG1KyoAH+N/37AyBNC5fC+T+m09fRlMDhte92COioYW/BmGhvV57CFFhPDrOdwOR6WWHfSApgAoudn9DxIypnqBOX5eCmIGgvH/R+DSjjADKp2ElVWHvYTXiKE6V/BVbXHdxMZn132JoJ4Yvk9NheqeKY95HzleJ8FYvgt4ktC1ST26almfm380E+Fon1KRaIPEXFgOxx9jlB6eg+w4Bs6XWINmoo2uMpbRd9Qv921tN0asyKREGePEjahvAcanOFifeHBrOJfbEOENSvqOAHsFS12OIpsEHpd/tB61I1eAsxvBi1+wsuycwu7YW7V/uBsds3gbSyVDd+SamwBeR+oHqm+f6dDfYPpu0qpJ8YswlBez6ZFkXWbknzyMxUs0CKyYrRD7WRo8ViA8jfvM0GQs80ijDIkDA/aZRqZFzRvjd2otknfSihAP0ZR0a4TFLk/aNOgGSRKm1MQGT5w9ZOX+yffGBv0Q0i8M0P85tK/Koci4OirED2Qp1gV8UMXbThZroHKCEGCLWfMWGbmVZC+nzSoY/Ev+RyoTHQeznP1Kn7f/BVNDQP3cGRKiGV486oTy7iGaIVefA+//YHYFFyNGYuhk6OLUnJH4llD5BJcgPfA7mDPXEe5588EVJCH7mFtTf3y/c5r6RLjGaBHgBqu02T6SU0K4eVK/CGhAgX0i15mp9iJygvx2Ez6JBmz44FgcOmMGaTwHgoHi3yURnGiZASLOHcqYzkQrtTuixPlN2vtzqOq5VCYVHOLlVp3yfWcSOP0JQLa8QLlGdtaxRu4CQ352HadZUmGoY6kwc9GKsP3rNaAOkM6h7AKu6hJBa6uCwV5PD0QJfTUlTcQAHXGvn3iPlUCV9XJ2oPbPZPBt1TJiaBytkxtCna5AVclFDl6kYZoB9/nzhvaAtArDe/DvBM7XaLYxj/r3mygVdssP9oEy=";

    public static String encryptPwd(String data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT))));
            // NO_WRAP keeps the ciphertext on one line with no trailing newline.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // A null data string also ends here, since getBytes throws NullPointerException, which
            // this catch takes.
            return null;
        }
    }

    public static String decryptData(String data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(PRIVATE_KEY, Base64.DEFAULT))));
            // Bad Base64 throws IllegalArgumentException and a wrong key or corrupted block throws
            // BadPaddingException; both are caught and give null.
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), UTF8);
        } catch (Exception e) {
            return null;
        }
    }
}
