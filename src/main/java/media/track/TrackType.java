package media.track;

/**
 * Types of media tracks, each with a numeric id.
 */
public enum TrackType {
    /**
     * Audio tracks.
     */
    AUDIO(TrackType.AUDIO_TYPE),

    /**
     * Video tracks.
     */
    VIDEO(TrackType.VIDEO_TYPE),
    CLOSED_CAPTION(TrackType.TEXT_TYPE),

    /**
     * Metadata tracks.
     */
    METADATA(TrackType.METADATA_TYPE),
    IMAGE(TrackType.IMAGE_TYPE),
    CAMERA_MOTION(TrackType.CAMERA_MOTION_TYPE),
    /**
     * typeId does not follow the declaration order. For example, METADATA has ordinal 3 but typeId
     * 5, so look types up by typeId and not by ordinal.
     */
    ;

    /*
      Numeric id of this track type.
     */
    public final int typeId;

    /**
     * Id of closed caption tracks.
     */
    private static final int TEXT_TYPE = 3;

    /**
     * Id of metadata tracks.
     */
    private static final int METADATA_TYPE = 5;

    /**
     * Id of image tracks.
     */
    private static final int IMAGE_TYPE = 4;

    /**
     * Id of audio tracks.
     */
    private static final int AUDIO_TYPE = 1;
    /**
     * Id of video tracks.
     */
    private static final int VIDEO_TYPE = 2;

    /**
     * Id of camera motion tracks.
     */
    private static final int CAMERA_MOTION_TYPE = 6;

    /**
     * The constants above can be referenced before they are declared only because they are
     * compile-time constants.
     */
    TrackType(int typeId) {
        this.typeId = typeId;
    }

}
