package cn.quaroto.nim.uikit.business.session.actions;

import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.config.PictureMimeType;

/** Opens the video gallery (PictureSelector) for a video to send. */
public class VideoAction extends BaseAction {

    public static final int REQUEST_PICK_VIDEO = 0x22;

    public VideoAction() {
        super(com.mo.chat.R.string.team_action_video);
    }

    @Override
    public void onClick() {
        PictureSelector.create(getActivity()).openGallery(PictureMimeType.ofVideo()).maxSelectNum(1).forResult(REQUEST_PICK_VIDEO);
    }
}
