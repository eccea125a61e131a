// Stand-in for the WebRTC peer-connection library (org.webrtc), whose native code can't load on the host.
// A peer connection to the remote camera, answered from the requests themselves: an offer lists the media
// the constraints ask to receive; set descriptions are kept and reported; after the local description one host
// candidate per media section is gathered; once both descriptions are set and a remote candidate is known the
// connection reports CONNECTED and hands the observer the remote stream (and data channel) the answer names.
// No media flows.
package org.webrtc;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PeerConnection {
    public enum BundlePolicy { MAXBUNDLE }

    public enum SdpSemantics { UNIFIED_PLAN }

    public enum ContinualGatheringPolicy { GATHER_CONTINUALLY }

    public enum KeyType { ECDSA }

    public enum RtcpMuxPolicy { REQUIRE }

    public enum TcpCandidatePolicy { ENABLED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy;
        public SdpSemantics sdpSemantics;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public KeyType keyType;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public TcpCandidatePolicy tcpCandidatePolicy;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final RTCConfiguration config;
    private final Observer observer;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private final List<MediaStream> remoteStreams = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;

    PeerConnection(RTCConfiguration config, Observer observer) {
        this.config = config;
        this.observer = observer;
    }

    /** An offer with one receive-only section for each of video and audio that the constraints ask for. */
    public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("The peer connection is closed");
            return;
        }
        List<String> kinds = new ArrayList<>();
        if (constraints.isTrue("OfferToReceiveVideo")) kinds.add("video");
        if (constraints.isTrue("OfferToReceiveAudio")) kinds.add("audio");
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=- ").append(Math.abs(UUID.randomUUID().getMostSignificantBits())).append(" 2 IN IP4 0.0.0.0\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        if (config.bundlePolicy == BundlePolicy.MAXBUNDLE && !kinds.isEmpty()) {
            sdp.append("a=group:BUNDLE");
            for (int i = 0; i < kinds.size(); i++) sdp.append(' ').append(i);
            sdp.append("\r\n");
        }
        String ufrag = UUID.randomUUID().toString().substring(0, 4);
        String pwd = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        for (int i = 0; i < kinds.size(); i++) {
            boolean video = kinds.get(i).equals("video");
            sdp.append("m=").append(kinds.get(i)).append(" 9 UDP/TLS/RTP/SAVPF ").append(video ? 96 : 111).append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=ice-ufrag:").append(ufrag).append("\r\n")
                    .append("a=ice-pwd:").append(pwd).append("\r\n")
                    .append("a=setup:actpass\r\n")
                    .append("a=mid:").append(i).append("\r\n")
                    .append("a=recvonly\r\n");
            if (config.rtcpMuxPolicy == RtcpMuxPolicy.REQUIRE) sdp.append("a=rtcp-mux\r\n");
            sdp.append(video ? "a=rtpmap:96 VP8/90000\r\n" : "a=rtpmap:111 opus/48000/2\r\n");
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
    }

    /** Keeps the description, reports success, then gathers one host candidate per media section. */
    public synchronized void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = sdp.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE;
        String error = checkTransition(sdp, sdp.type == SessionDescription.Type.OFFER
                ? SignalingState.STABLE : SignalingState.HAVE_REMOTE_OFFER);
        if (error != null) {
            sdpObserver.onSetFailure(error);
            return;
        }
        localDescription = sdp;
        setSignalingState(next);
        sdpObserver.onSetSuccess();

        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        List<String> mids = mids(sdp.description);
        int sections = config.bundlePolicy == BundlePolicy.MAXBUNDLE ? Math.min(1, mids.size()) : mids.size();
        for (int i = 0; i < sections; i++) {
            observer.onIceCandidate(new IceCandidate(mids.get(i), i,
                    "candidate:" + (i + 1) + " 1 udp 2122260223 " + host + " 9 typ host"));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        connectWhenReady();
    }

    /** Keeps the description and reports success; an answer brings the remote stream and data channel. */
    public synchronized void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = sdp.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE;
        String error = checkTransition(sdp, sdp.type == SessionDescription.Type.OFFER
                ? SignalingState.STABLE : SignalingState.HAVE_LOCAL_OFFER);
        if (error != null) {
            sdpObserver.onSetFailure(error);
            return;
        }
        remoteDescription = sdp;
        List<String> mids = mids(sdp.description);
        for (String line : sdp.description.split("\r?\n")) {
            if (line.startsWith("a=candidate:")) {
                remoteCandidates.add(new IceCandidate(mids.isEmpty() ? "0" : mids.get(0), 0, line.substring(2)));
            }
        }
        setSignalingState(next);
        sdpObserver.onSetSuccess();
        connectWhenReady();
    }

    /** Keeps the candidate; false while no remote description is set or once closed. */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null || signalingState == SignalingState.CLOSED) return false;
        remoteCandidates.add(candidate);
        connectWhenReady();
        return true;
    }

    public synchronized void dispose() {
        if (signalingState == SignalingState.CLOSED) return;
        for (MediaStream stream : remoteStreams) {
            for (AudioTrack track : stream.audioTracks) track.end();
            for (VideoTrack track : stream.videoTracks) track.end();
        }
        for (DataChannel channel : dataChannels) channel.setState(DataChannel.State.CLOSED);
        setIceConnectionState(IceConnectionState.CLOSED);
        setSignalingState(SignalingState.CLOSED);
    }

    private String checkTransition(SessionDescription sdp, SignalingState required) {
        if (signalingState == SignalingState.CLOSED) return "The peer connection is closed";
        if (sdp.description == null || !sdp.description.contains("m=")) return "The description holds no media section";
        if (signalingState != required) return "Called in wrong state: " + signalingState;
        return null;
    }

    /** Connects once the offer/answer exchange is complete and a remote candidate is known. */
    private void connectWhenReady() {
        if (iceConnectionState != IceConnectionState.NEW || signalingState != SignalingState.STABLE
                || localDescription == null || remoteDescription == null || remoteCandidates.isEmpty()) {
            return;
        }
        setIceConnectionState(IceConnectionState.CHECKING);
        observer.onIceConnectionReceivingChange(true);
        setIceConnectionState(IceConnectionState.CONNECTED);

        SessionDescription answer = remoteDescription.type == SessionDescription.Type.ANSWER
                ? remoteDescription : localDescription;
        MediaStream stream = new MediaStream(UUID.randomUUID().toString());
        for (String line : answer.description.split("\r?\n")) {
            if (line.startsWith("m=audio")) stream.audioTracks.add(new AudioTrack(UUID.randomUUID().toString()));
            if (line.startsWith("m=video")) stream.videoTracks.add(new VideoTrack(UUID.randomUUID().toString()));
            if (line.startsWith("m=application")) {
                DataChannel channel = new DataChannel("data" + dataChannels.size());
                dataChannels.add(channel);
                observer.onDataChannel(channel);
                channel.setState(DataChannel.State.OPEN);
            }
        }
        if (!stream.audioTracks.isEmpty() || !stream.videoTracks.isEmpty()) {
            remoteStreams.add(stream);
            observer.onAddStream(stream);
        }
    }

    private void setSignalingState(SignalingState state) {
        if (signalingState == state) return;
        signalingState = state;
        observer.onSignalingChange(state);
    }

    private void setIceConnectionState(IceConnectionState state) {
        if (iceConnectionState == state) return;
        iceConnectionState = state;
        observer.onIceConnectionChange(state);
    }

    private static List<String> mids(String description) {
        List<String> mids = new ArrayList<>();
        for (String line : description.split("\r?\n")) {
            if (line.startsWith("a=mid:")) mids.add(line.substring(6).trim());
        }
        return mids;
    }
}
