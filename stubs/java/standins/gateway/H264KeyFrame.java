/*
 * Part of the session gateway stand-in (SessionGatewayStandIn), which plays a customer device that
 * can't be had here: writes the device's screen, one colour, as an H.264 key frame the way a video
 * agent's first frame carries it, in Annex B form: SPS (baseline profile), PPS and one IDR slice
 * whose macroblocks are all I_PCM (uncompressed 4:2:0 samples), with emulation prevention bytes.
 * It encodes nothing beyond that (no prediction, no entropy coding of residuals).
 */
package standins.gateway;

import java.io.ByteArrayOutputStream;

public final class H264KeyFrame {
    private H264KeyFrame() {
    }

    /** A width x height key frame of one colour (0xRRGGBB). */
    public static byte[] encode(int width, int height, int rgb) {
        int mbWidth = (width + 15) / 16;
        int mbHeight = (height + 15) / 16;
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        // BT.601 studio range; 0 is kept out of the samples.
        int y = clamp(Math.round(16 + (65.481f * r + 128.553f * g + 24.966f * b) / 255f));
        int cb = clamp(Math.round(128 + (-37.797f * r - 74.203f * g + 112f * b) / 255f));
        int cr = clamp(Math.round(128 + (112f * r - 93.786f * g - 18.214f * b) / 255f));

        Bits sps = new Bits();
        sps.u(8, 66).u(8, 0xC0).u(8, 40).ue(0).ue(0).ue(0).ue(0).ue(0).u(1, 0);
        sps.ue(mbWidth - 1).ue(mbHeight - 1).u(1, 1).u(1, 1);
        int cropRight = (mbWidth * 16 - width) / 2;
        int cropBottom = (mbHeight * 16 - height) / 2;
        if (cropRight > 0 || cropBottom > 0) {
            sps.u(1, 1).ue(0).ue(cropRight).ue(0).ue(cropBottom);
        } else {
            sps.u(1, 0);
        }
        sps.u(1, 0).trailing();

        Bits pps = new Bits();
        pps.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0).u(1, 0).u(1, 0).u(1, 0).trailing();

        Bits slice = new Bits();
        // first_mb_in_slice, slice_type I, pps id, frame_num (4 bits), idr_pic_id, POC lsb (4 bits),
        // dec_ref_pic_marking (no_output_of_prior_pics, long_term_reference), slice_qp_delta.
        slice.ue(0).ue(7).ue(0).u(4, 0).ue(0).u(4, 0).u(1, 0).u(1, 0).se(0);
        for (int mb = 0; mb < mbWidth * mbHeight; mb++) {
            slice.ue(25).align();
            for (int i = 0; i < 256; i++) slice.u(8, y);
            for (int i = 0; i < 64; i++) slice.u(8, cb);
            for (int i = 0; i < 64; i++) slice.u(8, cr);
        }
        slice.trailing();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        nal(out, 0x67, sps.bytes());
        nal(out, 0x68, pps.bytes());
        nal(out, 0x65, slice.bytes());
        return out.toByteArray();
    }

    private static int clamp(int v) {
        return Math.max(1, Math.min(255, v));
    }

    /** A start code, the NAL header byte and the payload with emulation prevention bytes. */
    private static void nal(ByteArrayOutputStream out, int header, byte[] rbsp) {
        out.writeBytes(new byte[] {0, 0, 0, 1, (byte) header});
        int zeros = 0;
        for (byte v : rbsp) {
            if (zeros == 2 && (v & 0xff) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
    }

    /** A most-significant-bit-first bit writer with the Exp-Golomb codes the syntax uses. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        Bits u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int coded = value + 1;
            int length = 32 - Integer.numberOfLeadingZeros(coded);
            u(length - 1, 0);
            return u(length, coded);
        }

        Bits se(int value) {
            return ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        Bits align() {
            while (count != 0) u(1, 0);
            return this;
        }

        Bits trailing() {
            u(1, 1);
            return align();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
