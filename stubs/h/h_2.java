// Stand-in for the renamed androidx.appcompat.app.AppCompatActivity: is the real one.
package h;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
