package cn.quaroto.nim.uikit.business.session.actions;

import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.config.PictureMimeType;

/** Opens the picture gallery (PictureSelector) for a picture to send. */
public class ImageAction extends BaseAction {

    public static final int REQUEST_PICK_IMAGE = 0x21;

    public ImageAction() {
        super(com.mo.chat.R.string.team_action_image);
    }

    @Override
    public void onClick() {
        PictureSelector.create(getActivity()).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(REQUEST_PICK_IMAGE);
    }
}
