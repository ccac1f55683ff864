// Stand-in for Compose's AndroidPath (R8 name W.i_2): a is the android Path, which here also keeps
// its segments as text ("M x,y L x,y Z") for the recorded draw call.
package W;

import android.graphics.Path;

public final class i_2 {
    public final Path a = new Path() {
        private final StringBuilder text = new StringBuilder();

        @Override
        public void moveTo(float x, float y) {
            super.moveTo(x, y);
            text.append(" M").append(x).append(',').append(y);
        }

        @Override
        public void lineTo(float x, float y) {
            super.lineTo(x, y);
            text.append(" L").append(x).append(',').append(y);
        }

        @Override
        public void close() {
            super.close();
            text.append(" Z");
        }

        // Unlike android Path, which keeps Object's toString; only moveTo, lineTo and close add
        // text.
        @Override
        public String toString() {
            return text.toString().trim();
        }
    };
}
