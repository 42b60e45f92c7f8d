#!/bin/sh
# Installs Debian's mariadb-server when it is missing, starts it and makes the database and user
# of the settings (DB_URL, DB_USER, DB_PASSWORD; defaults as in shared/design.md). Run as root.
set -e
url=${DB_URL:-jdbc:mariadb://localhost:3306/cynovo}
db=${url##*/}; db=${db%%\?*}
user=${DB_USER:-cynovo}; pass=${DB_PASSWORD:-cynovo}
if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
service mariadb start >/dev/null
mariadb -e "CREATE DATABASE IF NOT EXISTS \`$db\`;
CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$pass';
GRANT ALL ON \`$db\`.* TO '$user'@'localhost';"
