package com.ellerix.assistantex.manager;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;

import com.ellerix.assistantex.base.App;
import com.ellerix.assistantex.entity.StorageInfo;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Singleton that reports internal data, primary external and removable card capacity, all in
 * bytes.
 */
public class StorageInfoManager {
    private static volatile StorageInfoManager instance;

    private StorageInfoManager() {
    }

    /**
     * Double-checked locking. instance is volatile, so a thread that sees it non-null also sees it
     * fully constructed.
     */
    public static StorageInfoManager getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoManager.class) {
                if (instance == null) {
                    instance = new StorageInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取存储设备信息 /data /mnt/sdcard /mnt/extSdCard
     */
    public StorageInfo getStorageInfo() {

        StorageInfo storageInfo = new StorageInfo();
        DirSize dataDirSize = getDirSize(Environment.getDataDirectory());
        storageInfo.memAvailable = dataDirSize.freeSize;
        storageInfo.memTotal = dataDirSize.totalSize;
        // mounted codes: 0 means no primary external storage found, 1 means the state is
        // MEDIA_MOUNTED or the card replaces it under NOFS, and 2 means the state is not mounted
        // but StatFs still reports capacity.
        storageInfo.mounted = 0;

        File dirSdcard = Environment.getExternalStorageDirectory();
        final String state = Environment.getExternalStorageState();
        // 扩展内存卡
        File dirExt = null;
        String extSdCard = getExtendedMemoryPath(App.getContext());
        if(extSdCard!=null) {
            dirExt = new File(extSdCard);
        }
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(state);//外部内存已经挂载

        if (sdCardExist) {
            storageInfo.mounted = 1;
        } else {
            // Fallback probe for storage that is usable although the state string is not
            // MEDIA_MOUNTED.
            sdCardExist = dirSdcard != null && dirSdcard.isDirectory() && isValidDir(dirSdcard);
            if (sdCardExist) {
                storageInfo.mounted = 2;
            }
        }

        if (sdCardExist) {
            storageInfo.sdPath = dirSdcard.getAbsolutePath();
            DirSize sdDirSize = getDirSize(dirSdcard);
            storageInfo.sdAvailable = sdDirSize.freeSize;
            storageInfo.sdTotal = sdDirSize.totalSize;
            // The removable card is reported only when primary storage is available. Its path
            // comes from getExtendedMemoryPath.
            if (dirExt != null && dirExt.exists()) {
                DirSize extDirSize = getDirSize(dirExt);
                storageInfo.sdextPath = dirExt.getPath();
                storageInfo.sdextAvailable = extDirSize.freeSize;
                storageInfo.sdextTotal = extDirSize.totalSize;
            }
        } else { // 内存为共享或其它的状态时则内存不可用
            if (Environment.MEDIA_SHARED.equals(state)) { // 与电脑共享
                // Shared storage reports 0, unlike the -1 used for unmounted storage, so callers
                // can tell the two states apart.
                storageInfo.sdAvailable = 0L;
                storageInfo.sdTotal = 0L;
            } else if (Environment.MEDIA_NOFS.equals(state) && dirExt != null && dirExt.exists()) { // 使用扩展内存卡
                storageInfo.mounted = 1;
                storageInfo.sdPath = dirExt.getPath();
                DirSize extDirSize = getDirSize(dirExt);
                storageInfo.sdAvailable = extDirSize.freeSize;
                storageInfo.sdTotal = extDirSize.totalSize;
            } else { // 内存未挂载
                storageInfo.sdAvailable = -1L;
                storageInfo.sdTotal = -1L;
            }
        }

        return storageInfo;
    }

    /**
     * 检查路径正常工作
     */
    private boolean isValidDir(File path) {
        StatFs stat = new StatFs(path.getPath());
        // Casting to long before multiplying keeps large volumes in range. For example, 2,000,000
        // blocks × 4096 bytes = 8,192,000,000, which is beyond int.
        long totalBytes = (long) stat.getBlockCount() * stat.getBlockSize();
        return totalBytes > 0L;
    }

    /**
     * 获取路径所在分区的可用大小和总大小 单位byte
     */
    private DirSize getDirSize(File path) {
        StatFs stat = new StatFs(path.getPath());
        // Each int is widened to long before multiplying. For example, 3,000,000 available blocks
        // × 4096 = 12,288,000,000 bytes.
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        long totalBlocks = stat.getBlockCount();
        DirSize dSize = new DirSize();
        dSize.freeSize = availableBlocks * blockSize;
        dSize.totalSize = totalBlocks * blockSize;
        return dSize;
    }

    private class DirSize {
        public long freeSize;
        public long totalSize;
    }

    /**
     * Scans environment variables for a storage path. It returns the first match whose path
     * differs from def, or null. System.getenv has no defined iteration order, so when several
     * variables match, the one returned is not fixed.
     */
    public static class SDCardExt {

        private final String SD_End = "_STORAGE";
        private final String SD_External = "EXTERNAL_STORAGE";
        private final String SD_Internal = "INTERNAL_STORAGE";
        private final String SD_Prefix = "EXTERNAL_STORAGE";
        private final String SD_Start = "EXTERNAL_";

        public File find(File def) {
            Map<String, String> list = System.getenv();
            if (list == null) {
                return null;
            }
            for (Map.Entry<String, String> entry : list.entrySet()) {
                final String key = entry.getKey();
                if (key == null) continue;
                String name = key.toUpperCase();
                // The key is upper-cased first, so matching ignores case.
                if ((SD_External.equals(name) || SD_Internal.equals(name) || name.startsWith(SD_Start) && name.endsWith(SD_End)) || name.startsWith(SD_Prefix)) {
                    File rs = new File(entry.getValue());
                    if (!rs.equals(def)) {
                        return rs;
                    }
                }
            }
            return null;
        }
    }


    /**
     * Gets the current user's external dirs through the hidden UserEnvironment class and returns
     * the first removable one. Returns "" when none is removable or when any reflective step
     * throws.
     */
    private static String getPhysicalExternalFilePathAboveM() {
        try {
            Class<?> mUserEnvironment = Class.forName("android.os.Environment$UserEnvironment");
            Method getExternalDirs = mUserEnvironment.getDeclaredMethod("getExternalDirs");
            getExternalDirs.setAccessible(true);

            Class<?> mUserHandle = Class.forName("android.os.UserHandle");
            Method myUserId = mUserHandle.getDeclaredMethod("myUserId");
            myUserId.setAccessible(true);

            // myUserId is static, so invoke ignores the receiver passed in.
            int userId = (int) myUserId.invoke(UserHandle.class);

            Constructor<?> mUserEnvironmentConstructor = mUserEnvironment.getDeclaredConstructor(int.class);
            Object userEnvironmentObject = mUserEnvironmentConstructor.newInstance(userId);
            File[] files = (File[]) getExternalDirs.invoke(userEnvironmentObject);

            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (Environment.isExternalStorageRemovable(file)) {
                    return file.getPath();
                }
            }
            return "";

        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Only logs each volume's path and removability, and always returns "".
     */
    public String externalSDCardPath() {
        StorageManager mStorageManager;
        try {
            mStorageManager = (StorageManager) App.getContext().getSystemService(Context.STORAGE_SERVICE);

            List<StorageVolume> mListVolumes = mStorageManager.getStorageVolumes();
            Class<?> storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
            Method getPath = storageVolumeClazz.getDeclaredMethod("getPath");
            Method isRemovable = storageVolumeClazz.getDeclaredMethod("isRemovable");
            getPath.setAccessible(true);
            isRemovable.setAccessible(true);

            for (int i = 0; i < mListVolumes.size(); i++) {
                StorageVolume storageVolume = mListVolumes.get(i);
                Object mPath = getPath.invoke(storageVolume);
                Object mIsRemoveble = isRemovable.invoke(storageVolume);
                Log.d("tag2", "mPath is === " + mPath + "isRemoveble == " + mIsRemoveble);
            }
        } catch (Exception e) {
            Log.d("tag2", "e == " + e.getMessage());
        }

        return "";
    }

    /**
     * One root path per mounted volume of the app-specific external files dirs. The "mounted"
     * argument names a subdirectory. Below KitKat the list is empty.
     */
    public static List<String> getExtSdCard() {
        List<String> list = new ArrayList<>();
        File[] files = new File[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            files = App.getContext().getExternalFilesDirs("mounted");
        }

        for (File file : files) {
            // An unmounted or ejected volume has a null entry.
            if (file == null) {
                continue;
            }
            String rootDirectoryPath = getRootDir(file);
            list.add(rootDirectoryPath);
        }
        return list;
    }

    /**
     * Walks up until a parent named "Android" is found and returns that parent's parent. For
     * example, /storage/sdcard1/Android/data/p/files/mounted gives /storage/sdcard1. The path must
     * have an "Android" ancestor.
     */
    public static String getRootDir(File file){
        File parent = new File(file.getParent());
        if(parent.getName().equals("Android")){
            return parent.getParent();
        }
        return getRootDir(parent);
    }


    /**
     * 通过反射获取第一个可移除存储卷的路径，找不到时返回 null
     */
    public static String getExtendedMemoryPath(Context context){
        // Returns the path of the first removable volume in getVolumeList order, or null. Only the
        // four caught reflection exceptions give null; any other runtime exception propagates to
        // the caller.
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> volumeClass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
            Method getPath = volumeClass.getMethod("getPath");
            Method isRemovable = volumeClass.getMethod("isRemovable");
            Object result = getVolumeList.invoke(storageManager);
            // The volume array is read through java.lang.reflect.Array, so no cast to a typed
            // array is needed.
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);
                boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
                if (removable) {// 这里为真的话则获取到外置SD卡的存储位置了
                    return path;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

}
