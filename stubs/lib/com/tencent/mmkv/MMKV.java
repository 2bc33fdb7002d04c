// Stand-in for MMKV (com.tencent:mmkv): the real library needs its native libmmkv.so, which cannot
// load under Robolectric. This one keeps each MMKV id as a properties file (AES-encrypted when a
// crypt key is given) under <files dir>/mmkv, written through on every change; Parcelables are
// marshalled through Parcel. Only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import org.json.JSONArray;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps every value in memory as a typed object and, on each change, rewrites the whole store as a
 * properties file through a temp file renamed over it, with a fresh random IV in front when a
 * crypt key is set. MMKV instead writes to a memory-mapped file in native code.
 */
public class MMKV {

    public static final int SINGLE_PROCESS_MODE = 1;

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final byte[] cryptKey;
    // Values as typed objects: String, Boolean, Integer, Long, Set<String>, byte[] (a marshalled Parcelable)
    private final Map<String, Object> values = new HashMap<>();

    public static synchronized String initialize(Context context) {
        String dir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        if (!dir.equals(rootDir)) {
            instances.clear();
        }
        rootDir = dir;
        new File(dir).mkdirs();
        return dir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE, null);
    }

    /**
     * The mode argument is ignored in this stub, whereas MMKV uses it to choose single- or
     * multi-process access.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID), cryptKey);
            instances.put(mmapID, kv);
        }
        return kv;
    }

    private MMKV(File file, String cryptKey) {
        this.file = file;
        // Like MMKV, an AES-128 key: the crypt key's bytes, cut or padded to 16
        this.cryptKey = cryptKey == null || cryptKey.isEmpty() ? null
                : Arrays.copyOf(cryptKey.getBytes(StandardCharsets.UTF_8), 16);
        load();
    }

    // ---- MMKV API ----

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        // A value stored under another type gives the default here. MMKV keeps no type with a
        // value, so it decodes whatever bytes are stored.
        return v instanceof String ? (String) v : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes;
        synchronized (this) {
            Object v = values.get(key);
            if (!(v instanceof byte[])) return null;
            bytes = (byte[]) v;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no public static CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    // ---- SharedPreferences-style members; every put is written at once, as in MMKV ----

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> getStringSet(String key, Set<String> defValues) {
        Object v = values.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defValues;
    }

    public synchronized long getLong(String key, long defValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return decodeBool(key, defValue);
    }

    public MMKV putString(String key, String value) {
        put(key, value);
        return this;
    }

    public MMKV putStringSet(String key, Set<String> values) {
        put(key, values == null ? null : new HashSet<>(values));
        return this;
    }

    public MMKV putLong(String key, long value) {
        put(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }

    public MMKV remove(String key) {
        put(key, null);
        return this;
    }

    // ---- storage ----

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    // Each value is kept as a type letter followed by its text form.
    @SuppressWarnings("unchecked")
    private boolean save() {
        Properties props = new Properties();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            String text;
            if (v instanceof String) text = "s" + v;
            else if (v instanceof Boolean) text = "b" + v;
            else if (v instanceof Integer) text = "i" + v;
            else if (v instanceof Long) text = "l" + v;
            else if (v instanceof Set) text = "S" + new JSONArray((Set<String>) v);
            else text = "p" + Base64.encodeToString((byte[]) v, Base64.NO_WRAP);
            props.setProperty(e.getKey(), text);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            props.store(out, null);
            byte[] data = out.toByteArray();
            if (cryptKey != null) {
                byte[] iv = new byte[16];
                new SecureRandom().nextBytes(iv);
                byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(data);
                data = Arrays.copyOf(iv, 16 + sealed.length);
                System.arraycopy(sealed, 0, data, 16, sealed.length);
            }
            file.getParentFile().mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream fos = new FileOutputStream(tmp)) {
                fos.write(data);
            }
            return tmp.renameTo(file);
        } catch (IOException | java.security.GeneralSecurityException e) {
            return false;
        }
    }

    private void load() {
        if (!file.exists()) return;
        try {
            byte[] data = Files.readAllBytes(file.toPath());
            if (cryptKey != null) {
                data = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 16))
                        .doFinal(data, 16, data.length - 16);
            }
            Properties props = new Properties();
            props.load(new ByteArrayInputStream(data));
            for (String key : props.stringPropertyNames()) {
                String text = props.getProperty(key);
                String body = text.substring(1);
                switch (text.charAt(0)) {
                    case 's': values.put(key, body); break;
                    case 'b': values.put(key, Boolean.parseBoolean(body)); break;
                    case 'i': values.put(key, Integer.parseInt(body)); break;
                    case 'l': values.put(key, Long.parseLong(body)); break;
                    case 'S': {
                        JSONArray array = new JSONArray(body);
                        Set<String> set = new HashSet<>();
                        for (int i = 0; i < array.length(); i++) set.add(array.getString(i));
                        values.put(key, set);
                        break;
                    }
                    case 'p': values.put(key, Base64.decode(body, Base64.NO_WRAP)); break;
                    default: break;
                }
            }
        } catch (Exception e) {
            // A store that cannot be read (wrong key, damaged file) starts empty, as MMKV does.
            values.clear();
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws java.security.GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        cipher.init(mode, new SecretKeySpec(cryptKey, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
