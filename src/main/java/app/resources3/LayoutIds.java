package app.resources3;

import com.gardatec.dortavio.R;

public abstract class LayoutIds {
    public static final int dialog_trim_question = R.layout.dialog_trim_question;
    public static final int fragment_dialog_download_file = R.layout.fragment_dialog_download_file;
    public static final int fragment_gallery_details_container = R.layout.fragment_gallery_details_container;
    public static final int fragment_gallery_files = R.layout.fragment_gallery_files;
    public static final int fragment_photo_details = R.layout.fragment_photo_details;
    public static final int fragment_video_details = R.layout.fragment_video_details;
    public static final int item_simple_text = R.layout.item_simple_text;
}
