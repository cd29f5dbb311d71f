/*
 * Static lookup tables tie numeric file ids to source paths and to the ids each file refers to.
 * The three initialised arrays are parallel, 32 entries each: FILE_IDS[i] is an id, FILE_NAMES[i]
 * its path and FILE_CALLED_FILES[i] its outgoing references. The ids match those passed to
 * ADRT.onClassLoad and ADRT.onMethodEnter, such as 6831 for BottomSheetAdapter and 142 for
 * BuildConfig.
 */
package adrt;

public class ADRTMetadata {
    /**
     * Ids are neither contiguous nor indices, so find an id's position here first and use that
     * position in the other arrays; for example, 6831 sits at position 31.
     */
    public static int[] FILE_IDS = {
        118,
        119,
        120,
        121,
        122,
        123,
        124,
        125,
        126,
        127,
        128,
        129,
        141,
        142,
        144,
        160,
        161,
        162,
        163,
        164,
        166,
        168,
        169,
        170,
        172,
        173,
        174,
        175,
        180,
        6763,
        6765,
        6831
    };
    /**
     * Position is the only link to FILE_IDS, so reordering one array without the others attaches
     * paths to the wrong ids.
     */
    public static String[] FILE_NAMES = {
        "com/calnoria/player/ConvertUriToFilePath.java",
        "com/calnoria/player/FolderAdapter.java",
        "com/calnoria/player/FolderModel.java",
        "com/calnoria/player/FoldersActivity.java",
        "com/calnoria/player/FoldersList.java",
        "com/calnoria/player/GridListAdapter.java",
        "com/calnoria/player/MainActivity.java",
        "com/calnoria/player/VideoPlayer.java",
        "com/calnoria/player/VideoPlayerModel.java",
        "com/calnoria/player/VideoPlayerPopup.java",
        "com/calnoria/player/adnetwork/FbId.java",
        "com/calnoria/player/adnetwork/FacebookAd.java",
        "com/calnoria/player/R.java",
        "com/calnoria/player/BuildConfig.java",
        "com/khizar1556/mkvideoplayer/R.java",
        "android/support/v7/appcompat/R.java",
        "android/support/v7/recyclerview/R.java",
        "android/support/v7/cardview/R.java",
        "android/support/fragment/R.java",
        "android/support/compat/R.java",
        "android/support/graphics/drawable/R.java",
        "android/support/graphics/drawable/animated/R.java",
        "android/support/coreui/R.java",
        "android/support/coreutils/R.java",
        "android/support/design/R.java",
        "android/support/mediacompat/R.java",
        "android/support/transition/R.java",
        "android/support/v4/R.java",
        "tv/danmaku/ijk/media/player/R.java",
        "com/google/android/gms/R.java",
        "com/facebook/ads/R.java",
        "com/calnoria/player/BottomSheetAdapter.java"
    };
    /**
     * Each row lists ids, not positions, of the files that the file at the same position refers
     * to, and null means none is recorded. Row 5 belongs to id 123 (GridListAdapter) and lists
     * 6831, so it refers to BottomSheetAdapter.
     */
    public static int[][] FILE_CALLED_FILES = {
        null,
        {
            120
        },
        null,
        {
            119,
            120,
            129
        },
        {
            123,
            126,
            127
        },
        {
            126,
            127,
            6831
        },
        {
            118,
            123,
            126,
            127,
            129
        },
        {
            126
        },
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    };
    /**
     * Sized to the same 32 positions, but every row starts null and nothing in this class fills
     * it.
     */
    public static int[][] FILE_CALLING_FILES = new int[32][];
}
