/*
 * Computes the closed-form state of a damped spring pulled toward target, given a start position,
 * a start velocity and an elapsed time in milliseconds. evaluate reads frequency, dampingRatio and
 * target, picks the overdamped, critically damped or underdamped solution by comparing the ratio
 * with 1, and packs the new position and velocity into one long. Callers must set the three fields
 * before calling evaluate.
 */
package unnamed;

public final class DampedSpring {
    public double frequency;
    public float target;
    public float dampingRatio;

    // Returns the new position (high 32 bits) and velocity (low 32 bits) as raw float bits.
    public final long evaluate(float f, float f2, long j) {
        double d;
        double d2;
        // Works in displacement from target, and the target is added back only when the position
        // is packed.
        float f3 = f - this.target;
        // Milliseconds become seconds, so 250 becomes 0.25.
        double d3 = j / 1000.0d;
        float f4 = this.dampingRatio;
        double d4 = f4;
        double d5 = f4 * d4;
        double d6 = this.frequency;
        double d7 = (-f4) * d6;
        // A ratio above 1 gives two real decay rates, -ratio*frequency plus or minus
        // frequency*sqrt(ratio²-1), and d11 and d12 are chosen so the start position and velocity
        // are met.
        if (f4 > 1.0f) {
            double d8 = f3;
            double sqrt = Math.sqrt(d5 - 1.0d) * d6;
            double d9 = d7 + sqrt;
            double d10 = d7 - sqrt;
            double d11 = ((d10 * d8) - f2) / (d10 - d9);
            double d12 = d8 - d11;
            double d13 = d11 * Math.exp(d9 * d3);
            double exp = Math.exp(d10 * d3) * d12;
            double exp2 = Math.exp(d3 * d10) * (d12 * d10);
            d2 = (Math.exp(d9 * d3) * (d11 * d9)) + exp2;
            d = d13 + exp;
        } else if (f4 == 1.0f) {
            double d14 = (f3 * d6) + f2;
            double d15 = (-d6) * d3;
            double exp3 = (f3 + (d3 * d14)) * Math.exp(d15);
            d2 = (Math.exp(d15) * d14) + (Math.exp(d15) * (f3 + (d3 * d14)) * (-this.frequency));
            d = exp3;
        } else {
            // A ratio below 1 oscillates at frequency*sqrt(1-ratio²) inside the decaying envelope
            // e^(-ratio*frequency*t).
            double d15 = f3;
            double sqrt2 = Math.sqrt(1.0d - d5) * d6;
            double d16 = (f2 + ((-d7) * d15)) * (1.0d / sqrt2);
            double exp4 = Math.exp(d7 * d3);
            double d17 = sqrt2 * d3;
            double cos = Math.cos(d17) * d15;
            double sin = (Math.sin(d17) * d16) + cos;
            double exp5 = Math.exp(d7 * d3);
            double sin2 = Math.sin(d17) * (-sqrt2 * d15);
            d = exp4 * sin;
            d2 = (((Math.cos(d17) * (sqrt2 * d16)) + sin2) * exp5) + (d7 * d);
        }
        // The position is cast back to float after target is added, so the result has float
        // precision even though the maths ran in double.
        long floatToRawIntBits = Float.floatToRawIntBits((float) (d + this.target));
        long floatToRawIntBits2 = Float.floatToRawIntBits((float) d2);
        // The velocity bits are masked into the low 32 bits so that sign extension of a negative
        // int cannot overwrite the position held in the high 32 bits.
        return (floatToRawIntBits2 & 4294967295L) | (floatToRawIntBits << 32);
    }
}
