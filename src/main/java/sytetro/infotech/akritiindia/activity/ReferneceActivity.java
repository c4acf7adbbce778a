/*
 * Declares an empty activity with no layout or behaviour of its own.
 */
package sytetro.infotech.akritiindia.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ReferneceActivity extends AppCompatActivity {
}
