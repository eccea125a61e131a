// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// A received video track: keeps the sinks added to it; no frames arrive.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id) {
        super(id);
    }

    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) sinks.add(sink);
    }
}
